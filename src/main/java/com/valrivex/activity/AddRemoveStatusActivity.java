/*
 * Lets the user add one or more statuses, or rename an existing one, and saves them through
 * InspectionStore. onCreate binds the views, reads the status and the action ("new", "copy" or
 * "edit") from the intent, sets up the toolbar and the add button, and then registers the fixed
 * input in issueInputs. In new and copy mode the add button inflates removable rows whose inputs
 * join issueInputs. Tapping done stores one StatusRecord per non-blank input, while edit mode
 * rewrites the passed status under its own id.
 */
package com.valrivex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrivex.R;
import com.valrivex.utility.AppUtils;

import java.util.ArrayList;
import java.util.Date;

import unnamed.InspectionStore;
import unnamed.StatusBean;
import unnamed.StatusRecord;

public class AddRemoveStatusActivity extends AppCompatActivity {

    private Toolbar toolbar;

    private LinearLayout issuesContainer;
    private LayoutInflater inflater;
    private ImageView addButton;
    private EditText issueInput;
    private StatusBean status;
    private String statusAction;
    /**
     * Holds every input field currently shown: the fixed one first, then one per added row.
     * Removing a row also removes its field, so saving only reads fields that are still on screen.
     */
    private ArrayList<EditText> issueInputs = new ArrayList<>();

    /**
     * Must run after bindViews, since it uses the toolbar and the fixed input found there.
     */
    private void setupToolbar() {
        //region Setup Toolbar
        issueInput.setSingleLine(true);
        // Sets the Toolbar
        setSupportActionBar(toolbar);
        // Getting the Support ActionBar
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Showing Back Navigation Button
            actionBar.b(true);

        }
        //endregion
    }

    /**
     * Blank or whitespace-only fields are skipped, and each remaining field becomes its own record
     * with no id or project id set. For example, inputs "Open", "" and " Closed " store two
     * records, "Open" and "Closed".
     */
    private void saveNewIssues() {
        //region Save new issues to the data store
        InspectionStore dataStore = new InspectionStore(this);
        if (issueInputs != null && issueInputs.size() > 0) {
            for (int i = 0; i < issueInputs.size(); i++) {
                EditText et = issueInputs.get(i);
                if (et == null || TextUtils.isEmpty(et.getText().toString().trim())) {
                    continue;
                }
                String newIssue = et.getText().toString().trim();
                if (!TextUtils.isEmpty(newIssue)) {
                    StatusRecord record = new StatusRecord();
                    record.setCreatedAt(new Date());
                    record.setUpdatedAt(new Date());
                    record.setDeleted(false);
                    record.setName(newIssue);
                    dataStore.insertStatus(record);
                }
            }
        }
        // The screen closes with RESULT_OK even when every field was blank and nothing was stored.
        setResult(Activity.RESULT_OK);
        finish();
        //endregion
    }

    /**
     * Only the fixed input is read. A blank value stores nothing but still returns RESULT_OK.
     */
    private void updateStatus() {
        //region Update the edited status in the data store
        InspectionStore dataStore = new InspectionStore(this);
        String newIssue = issueInput.getText().toString().trim();
        if (!TextUtils.isEmpty(newIssue)) {
            StatusRecord record = new StatusRecord();
            // The original creation time is carried over; only the update time is refreshed.
            record.setCreatedAt(status.getCreatedAt());
            record.setUpdatedAt(new Date());
            // Keeps the original id and project id so the update replaces the same status.
            record.setId(status.getId());
            record.setDeleted(false);
            record.setName(newIssue);
            record.setProjectId(status.getProjectId());
            dataStore.updateStatus(record);
        }

        setResult(Activity.RESULT_OK);
        finish();
        //endregion
    }

    private void addIssueField() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each row's remove listener captures its own view and EditText, so tapping it removes
        // only that row and its entry in issueInputs.
        final View addIssuesView = inflater.inflate(R.layout.child_add_remove_issues, null);
        final ImageView removeButton = (ImageView) addIssuesView.findViewById(R.id.ivRemoveIssues);
        final EditText etStatusName = (EditText) addIssuesView.findViewById(R.id.etRemoveIssues);
        // The new field is registered before the row is shown, so it is included in the next save.
        issueInputs.add(etStatusName);
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                issuesContainer.removeView(addIssuesView);
                issueInputs.remove(etStatusName);
            }
        });
        issuesContainer.addView(addIssuesView);
    }

    private void setupAddButton() {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addIssueField();
            }
        });
    }

    private void bindViews() {
        issuesContainer = (LinearLayout) findViewById(R.id.llIssuesTitle);
        toolbar = (Toolbar) findViewById(R.id.add_remove_status_toolbar);
        addButton = (ImageView) findViewById(R.id.ivAddIssues);
        issueInput = (EditText) findViewById(R.id.etAddIssues);
        // Tints the add icon with the black colour resource; SRC_IN keeps the icon's shape and
        // replaces its colour.
        addButton.setColorFilter(new
                PorterDuffColorFilter(
                ContextCompat.c(this,
                        R.color.black), PorterDuff.Mode.SRC_IN));


        status = (StatusBean) getIntent().getSerializableExtra("status");
        statusAction = getIntent().getStringExtra("status_action");
        // The intent must carry "status_action", and edit mode also needs a status with a name.
        // Action values are compared case-insensitively, and any other value leaves the title and
        // the add button as the layout defines them.
        if (statusAction.equalsIgnoreCase("edit")) {
            issueInput.setText(status.getName());
            issueInput.setSelection(status.getName().length());
            toolbar.setTitle(getResources().getString(R.string.update_status_title));
            addButton.setVisibility(View.GONE);
        } else if (statusAction.equalsIgnoreCase("new")) {
            toolbar.setTitle(getResources().getString(R.string.add_status_title));
            addButton.setVisibility(View.VISIBLE);
        } else if (statusAction.equalsIgnoreCase("copy")) {
            toolbar.setTitle(getResources().getString(R.string.add_status_title));
            addButton.setVisibility(View.VISIBLE);
            // Copy mode prefills only when a named status was passed, unlike edit mode.
            if (status != null && !TextUtils.isEmpty(status.getName())) {
                issueInput.setText(status.getName());
                issueInput.setSelection(status.getName().length());
            }
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes without setting a result.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        setContentView(R.layout.activity_add_remove_status);
        bindViews();
        setupToolbar();
        setupAddButton();
        // Added after bindViews so the fixed field sits first in issueInputs, ahead of any rows
        // added later.
        issueInputs.add(issueInput);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This menu provides the action_done item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.report_fragment_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_done) {
            // New and copy both save every field as a new status, edit rewrites the existing one,
            // and the tap then falls through to the superclass.
            if (statusAction.equalsIgnoreCase("new") || statusAction.equalsIgnoreCase("copy")) {
                saveNewIssues();
            } else if (statusAction.equalsIgnoreCase("edit")) {
                updateStatus();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
