/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.drasavel.crm.abker.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
