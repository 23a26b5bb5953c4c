/*
 * Empty class that carries an annotation suppressing the lint MissingPermission check.
 */
package app.vision;

import android.annotation.SuppressLint;

@SuppressLint("MissingPermission")
public class PermissionExempt {	}
