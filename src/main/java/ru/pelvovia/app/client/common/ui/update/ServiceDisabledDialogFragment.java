/*
 * Subclass of VersionUpdateDialogFragment that builds its own AlertDialog and passes it through
 * the parent's configure before returning it.
 */
package ru.pelvovia.app.client.common.ui.update;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * Shown instead of the app while the service is switched off; the only way out is quitting.
 */
public class ServiceDisabledDialogFragment extends VersionUpdateDialogFragment {

    public ServiceDisabledDialogFragment() {
        super(null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setCancelable(false) stops back presses and outside taps from closing the AlertDialog,
        // and the exit button calls System.exit, ending the whole process rather than one
        // activity.
        return configure(new AlertDialog.Builder(requireContext())
                .setMessage("Сервис временно недоступен. Попробуйте зайти позже")
                .setCancelable(false)
                .setNegativeButton("Выйти", (dialog, which) -> System.exit(0))
                .create());
    }
}
