/*
 * Loads appeal types into a spinner and collects the ids of files uploaded through the embedded
 * FileListFragment. On send it posts the text, type and file ids through CrmAppealService and
 * closes on success. All requests live in one CompositeDisposable that is disposed in onDestroy.
 */
package ru.pelvovia.app.client.features.appeals.ui.add;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.appeals.CrmAppealService;
import ru.pelvovia.app.client.api.services.crm.appeals.payloads.AddAppealRequest;
import ru.pelvovia.app.client.api.services.crm.storage.enums.UploadTarget;
import ru.pelvovia.app.client.common.ui.files.display.FileListFragment;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;

/**
 * A new appeal: its type, text and uploaded files go to the server.
 */
public class AddAppealActivity extends AppCompatActivity {

    @Inject
    protected CrmAppealService appealService;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private List<Long> fileIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the appealService call below, or the field would still be
        // null.
        App.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_add_appeal);

        // findFragmentById finds the fragment only after setContentView has inflated the layout
        // that declares it.
        FileListFragment files = (FileListFragment) getSupportFragmentManager().findFragmentById(R.id.add_appeal__files);
        // Each update from the file list replaces fileIds wholesale, so send always takes the
        // latest list; before any update it is the empty list.
        files.viewModel.init(ids -> fileIds = ids, UploadTarget.appeal);

        Spinner type = findViewById(R.id.add_appeal__type);
        // Types arrive asynchronously, and until then the spinner has no items, so send does
        // nothing. A load failure shows the same send_failed message as a failed send.
        disposable.add(appealService.getTypes().subscribe(
                types -> type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types)),
                e -> Toast.makeText(this, R.string.send_failed, Toast.LENGTH_SHORT).show()));

        EditText text = findViewById(R.id.add_appeal__text);
        findViewById(R.id.add_appeal__send).setOnClickListener(v -> {
            AppealType selected = (AppealType) type.getSelectedItem();
            // With no selected type (the list is not loaded or is empty), nothing is sent.
            if (selected == null) return;
            disposable.add(appealService.addAppeal(new AddAppealRequest(text.getText().toString(), selected.getId(), null, fileIds))
                    .subscribe(appeal -> finish(), e -> Toast.makeText(this, R.string.send_failed, Toast.LENGTH_SHORT).show()));
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing drops pending requests so that their callbacks never reach a destroyed
        // activity.
        disposable.dispose();
        super.onDestroy();
    }
}
