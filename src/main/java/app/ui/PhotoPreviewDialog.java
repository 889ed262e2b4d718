/*
 * Shows a remote image enlarged in an AlertDialog. show() inflates the dialog layout, loads the
 * image path appended to a fixed base URL into it with fitCenter scaling, gives the window a
 * transparent background, and cancels the dialog when the image is tapped. Context and path are
 * fixed at construction, so each call to show() opens the same image.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;

public class PhotoPreviewDialog {

    public final Context context;
    public final String imageUrl;

    public PhotoPreviewDialog(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
    }

    public void show() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null);

        AlertDialog dialog = new AlertDialog.Builder(context).create();

        ImageView ivLargeImage = dialogView.findViewById(R.id.large_image);

        Glide.with(context).load("http://osstest.example/" + imageUrl).fitCenter().into(ivLargeImage);

        dialog.setView(dialogView);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ivLargeImage.setOnClickListener(v -> dialog.cancel());
    }
}
