// Replacement for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissionsFragment (library not served): the
// headless fragment that asks the activity for permissions and receives the result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {
    interface Callback {
        void onResult(boolean allGranted);
    }

    private static final int REQUEST_CODE = 42;
    private final List<Callback> pending = new ArrayList<>();

    void request(String[] permissions, Callback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        pending.add(callback);
        requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending.isEmpty()) return;
        boolean all = grantResults.length > 0;
        for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
        // Each result answers the oldest waiting request, whichever permissions it named; the
        // RxPermissions library keeps a separate subject for each permission name instead.
        pending.remove(0).onResult(all);
    }
}
