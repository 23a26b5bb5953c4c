/*
 * Hosts the camera screen and keeps asking for the camera permission. onCreate reads the whole
 * mirrar.json asset as one string and adds a MirrarFragment built from it, but only on a fresh
 * start. onResume checks the permission on every resume. When a rationale is due, it shows
 * PermissionRationaleDialog and passes it a Bundle; the dialog's OK button requests the permission
 * from those arguments and its Cancel button shows a toast. Otherwise it requests the permission
 * directly, at most once, as guarded by permissionRequested.
 */
package com.raltetro.mirrar.mirrar.camera;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.raltetro.mirrar.R;
import com.raltetro.mirrar.mirrar.MirrarFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Activity that requests the camera permission when resumed.
 */
public class CameraPermissionActivity extends AppCompatActivity {
    /**
     * Set once the camera is asked for without a rationale, so a denial does not ask again on
     * the resume it causes.
     */
    public boolean permissionRequested;

    /**
     * Shows the camera screen for the brand and options of the settings file in assets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the activity is being recreated, and its fragment manager
        // restores the fragment added before; adding another would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        try (InputStream in = getAssets().open("mirrar.json")) {
            // The "\\A" delimiter matches only the start of input, so next() returns the whole
            // file as one token; an empty file makes next() throw NoSuchElementException, which is
            // not an IOException.
            String settings = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MirrarFragment.newInstance(settings))
                    .commit();
        } catch (IOException e) {
            // A missing or unreadable asset stops creation with an unchecked exception rather than
            // showing a screen without settings.
            throw new IllegalStateException("No settings file", e);
        }
    }

    /**
     * Runs on every resume: shows the rationale each time the activity returns without the camera
     * permission, but asks without one only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // Already granted: no dialog and no request.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // This is true after the user has denied once, and no flag guards this branch, so every
        // resume shows the dialog again until the permission is granted or the rationale is no
        // longer due.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            int permissionMessage = R.string.camera_permission_confirmation;
            int notGrantedMessage = R.string.camera_permission_not_granted;
            DialogFragment permissionDialog = new PermissionRationaleDialog();
            // These keys are read back by name in onCreateDialog and its click handlers, so the
            // two sides must match.
            Bundle bundle = new Bundle();
            bundle.putInt("message", permissionMessage);
            bundle.putStringArray("permissions", new String[]{Manifest.permission.CAMERA});
            bundle.putInt("request_code", 1);
            bundle.putInt("not_granted_message", notGrantedMessage);
            permissionDialog.setArguments(bundle);
            permissionDialog.show(getSupportFragmentManager(), "dialog");
        } else if (!permissionRequested) {
            // The flag is never cleared in this class, so later resumes that need no rationale
            // make no new request while this instance lives.
            permissionRequested = true;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     *  Fragment class for asking Permission Rationale Dialog.
     */
    public static class PermissionRationaleDialog extends DialogFragment {

        /**
         * Expects the arguments Bundle set before show(), as onResume does. Only the message is
         * read now; the other keys are read when a button is clicked.
         */
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Bundle arguments = getArguments();
            return new AlertDialog.Builder(getActivity())
                    .setMessage(arguments.getInt("message"))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            String[] permissions = arguments.getStringArray("permissions");
                            // A Bundle without the permissions array fails loudly here instead of
                            // making an empty request.
                            if (permissions == null) {
                                throw new IllegalArgumentException();
                            }
                            // The request is made on the host activity, so the result goes to the
                            // activity rather than to this fragment.
                            ActivityCompat.requestPermissions(getActivity(), permissions,
                                    arguments.getInt("request_code"));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Cancel only shows the toast; the next resume shows the dialog again
                            // if the rationale is still due.
                            Toast.makeText(getActivity(), arguments.getInt("not_granted_message"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    })
                    .create();
        }
    }
}
