package ru.pelvovia.app.client.common.ui.update;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Locale;

/**
 * Update prompt that the user cannot dismiss: the only ways out are the store page or quitting the
 * process.
 */
public class VersionUpdateDialogFragment extends DialogFragment {
    /**
     * The version goes into the arguments, so the fragment that the system restores through the
     * no-argument constructor shows it again.
     */
    public VersionUpdateDialogFragment(final Long receivedVersion) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("receivedVersion", receivedVersion);
        setArguments(arguments);
    }

    public VersionUpdateDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Context context = getContext();

        // getContext() is null when the fragment is not attached, and the builder needs a context.
        if (context == null) {
            throw new RuntimeException("Context cannot be null");
        }

        // The message compares the server version with the built-in 216. Non-cancelable here plus
        // configure() means back and outside taps do nothing.
        return configure(new AlertDialog.Builder(context)
                .setMessage(String.format(Locale.US, "Чтобы продолжить пользоваться приложением, нужно его обновить до версии %d (текущая %d)", requireArguments().getSerializable("receivedVersion"), 216))
                .setCancelable(false)
                .setPositiveButton("Обновить", (dialog, which) -> {
                    // Installs from the Huawei store are sent to its web page; everything else
                    // goes to Play.
                    if (verifyInstallerId(context, "com.huawei.appmarket")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C103511465"));
                        startActivity(intent);
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.pelvovia.app.client.c_2292"));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No market app installed, fall back to the web store page
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.pelvovia.app.client.c_2292"));
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("Выйти", (dialog, which) -> System.exit(0))
                .create());
    }

    /**
     * Hook that subclasses can override; the base makes the fragment non-cancelable (a
     * DialogFragment sets its own flag on the dialog, so Back does nothing) and blocks cancelling
     * by outside touch.
     */
    protected Dialog configure(final Dialog dialog) {
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Calling equals on the expected id means a null installer (no recorded installer) gives
     * false.
     */
    protected boolean verifyInstallerId(final Context context, final String installerId) {
        final PackageManager pm = context.getPackageManager();
        final String installerPackageName = pm.getInstallerPackageName(context.getPackageName());

        return installerId.equals(installerPackageName);
    }
}
