/*
 * A FileProvider subclass that adds nothing and behaves as FileProvider.
 */
package com.jph.provider;

import androidx.core.content.FileProvider;

public class TPFileProvider extends FileProvider {
}
