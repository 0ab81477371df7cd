package ru.pelvovia.app.client.common.ui.update;

import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;

/**
 * Keeps one result per instance; after sessionConfirmed is set, later calls reuse lastResult
 * without a network request.
 */
public class VersionUpdateUtils {
    private Boolean lastResult = false;
    private Boolean sessionConfirmed = false;
    private final CrmVersionService crmVersionService;

    public VersionUpdateUtils(final CrmVersionService crmVersionService) {
        this.crmVersionService = crmVersionService;
    }

    public void checkNewVersionAvailable(final FragmentManager fragmentManager, final IUsageCallback<Boolean> status) {
        if (!sessionConfirmed) {
            Disposable disposable = crmVersionService.fetchVersions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((payload, e) -> {
                synchronized (this) {
                    // A failed request shows the service as unavailable, as when it is switched off.
                    if (e != null) {
                        new ServiceDisabledDialogFragment().show(fragmentManager, "ServiceDisabledDialogFragment");
                        return;
                    }

                    // True means the server version is not above this build's 216, so no update is
                    // required.
                    lastResult = payload.getAndroid() <= 216L;

                    // When the service is disabled, status is never called for this request.
                    if (payload.getServiceActive() != null && !payload.getServiceActive()) {
                        final ServiceDisabledDialogFragment dialogFragment = new ServiceDisabledDialogFragment();
                        dialogFragment.show(fragmentManager, "ServiceDisabledDialogFragment");
                        return;
                    }

                    if (lastResult) {
                        sessionConfirmed = true;
                    } else {
                        // When lastUpdated is null or the new version is out for more than three
                        // days, the blocking dialog is shown and false is reported. Otherwise the
                        // session is confirmed as if up to date. lastUpdated is in seconds.
                        final long currentTime = System.currentTimeMillis();
                        if (payload.getLastUpdated() == null || (currentTime / 1000L) > (payload.getLastUpdated() + 3 * 24 * 3600L)) {
                            final VersionUpdateDialogFragment dialogFragment = new VersionUpdateDialogFragment(payload.getAndroid());
                            dialogFragment.show(fragmentManager, "VersionUpdateDialogFragment");
                        } else {
                            sessionConfirmed = true;
                            lastResult = true;
                        }
                    }

                    // Runs on the main thread because of observeOn.
                    status.apply(lastResult);
                }
            });
            System.out.println("Check version to upgrade dispose status: " + disposable.isDisposed());
        } else {
            status.apply(lastResult);
        }
    }
}
