/*
 * Lets the user create, edit or copy a project from a title, job number and start date. onCreate
 * reads the toolbar title, the action type and any existing project from the launching intent.
 * initialize then loads the date format from InspectionStore, prefills the fields and wires up the
 * date picker and back navigation. Tapping done runs validateInput. In copy mode a checkbox dialog
 * collects ProjectCopyOptions for ProjectCopyTask, which reports back through onTaskFinished; the
 * other modes insert or update a ProjectRecord built from the fields. dateFormat must be loaded
 * before populateFields, buildProject or onDateSet use it.
 */
package com.valrivex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.valrivex.R;
import com.valrivex.utility.AppUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import unnamed.AddNewProjectBinding;
import unnamed.InspectionStore;
import unnamed.ItemAction;
import unnamed.ItemActionListener;
import unnamed.ProjectBean;
import unnamed.ProjectCopyOptions;
import unnamed.ProjectCopyTask;
import unnamed.ProjectRecord;

/**
 * Acts as its own listener in three roles: clicks on the date field, the picker's date callback
 * and the copy task's completion callback.
 */
public class AddNewProject extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener,
        ItemActionListener<ItemAction.ItemActionType> {

    /**
     * Gives access to the toolbar and to the content views (title, job number, date) that every
     * method reads or writes.
     */
    private AddNewProjectBinding binding;
    /**
     * Kept for the identifier lookups in the copy dialog; the other methods open their own
     * InspectionStore instance.
     */
    private InspectionStore dataStore;

    //region Fields
    private String actionType;
    /**
     * The same pattern formats dates into the date field and parses them back in buildProject, so
     * the text written by onDateSet can be read again.
     */
    private String dateFormat;
    /**
     * Read once from the intent and applied again on every resume.
     */
    private String title;
    /**
     * A null value means a new project; when set, its id and server id are reused on update and it
     * is the source in copy mode.
     */
    private ProjectBean project;
    //endregion

    //region Lifecycle Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are held in portrait, following the sensor for either way up; tablets may rotate
        // freely.
        if (!AppUtils.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        dataStore = new InspectionStore(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_project);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().b(true);

        title = getIntent().getStringExtra(getString(R.string.title));
        actionType = getIntent().getStringExtra("bundleActionType");
        // If no project extra is passed, project stays null, which the rest of the class treats as
        // create mode.
        project = getIntent().getExtras().getParcelable("bundleProjectBean");

        // Must come after project is read, because populateFields prefills from it.
        initialize();

        // Posting the keyboard request 100 ms later on the main thread makes it run after onCreate
        // has returned, once the title field is on screen.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.showKeyboard(AddNewProject.this, binding.content.titleEdit);
            }
        }, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportActionBar().a(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_project_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_done) {
            //region Done
            if (!validateInput())
                return true;

            InspectionStore dataStore = new InspectionStore(this);
            // The match is case-insensitive against the copy string resource. This branch does not
            // finish the activity: that happens in onTaskFinished after the copy task completes,
            // and the tap then falls through to the superclass.
            if (actionType != null && actionType.equalsIgnoreCase(getString(R.string.copy))) {
                showCopyDialog();

            } else {
                // A new record has no id, so it is inserted. An edit passes the existing id and
                // server id, so the same project is updated rather than duplicated.
                if (project == null)
                    dataStore.insertProject(buildProject(null, null));
                else
                    dataStore.updateProject(buildProject(project.getId(), project.getServerId()));

                // RESULT_OK tells the caller that a project was saved.
                setResult(RESULT_OK);
                finish();
                return true;
            }
            //endregion
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_CANCELED);
    }
    //endregion

    //region Private Methods
    private void copyProject(ProjectCopyOptions projectCopyOptions) {
        // The original project is the copy source, and a record freshly built from the form with
        // no id or server id is the target. The action COPY is the one that onTaskFinished matches
        // on.
        new ProjectCopyTask(this, getString(R.string.please_wait), false, project, buildProject(null, null), this, projectCopyOptions).execute(ItemAction.ItemActionType.COPY);
    }

    private void initialize() {
        InspectionStore dataStore = new InspectionStore(this);
        // Loaded before populateFields because the start date is formatted with this pattern.
        dateFormat = dataStore.getIdentifier("identifireDateFormat");
        populateFields();
        setupListeners();
    }

    private void populateFields() {
        //region populateFields
        if (project != null) {
            binding.content.titleEdit.setText(project.getName());
            // Puts the cursor after the prefilled name.
            binding.content.titleEdit.setSelection(project.getName().length());
            binding.content.jobNoEdit.setText(project.getJobNumber());
            binding.content.dateEdit.setText(AppUtils.formatDate(dateFormat, project.getStartDate()));
        }
        //endregion
    }

    private void setupListeners() {
        //region Navigation Icon Click Listener
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow leaves without saving.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        //endregion

        //region Input Listeners
        binding.content.dateEdit.setOnClickListener(this);
        // Both the date field and its surrounding layout open the picker; onClick routes them by
        // view id.
        binding.content.dateLayout.setOnClickListener(this);
        //endregion
    }

    private void showCopyDialog() {
        //region showCopyDialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.b(getString(R.string.what_do_you_want_to_copy_in_project_issue));

        LayoutInflater li = LayoutInflater.from(this);
        View dialogView = li.inflate(R.layout.project_copy_dialog, null);

        alertDialog.b(dialogView);

        final AppCompatCheckBox cbTitle = (AppCompatCheckBox) dialogView.findViewById(R.id.cbTitle);
        final AppCompatCheckBox cbPhotos = (AppCompatCheckBox) dialogView.findViewById(R.id.cbPhotos);
        final AppCompatCheckBox cbAssignTo = (AppCompatCheckBox) dialogView.findViewById(R.id.cbAssginTo);
        final AppCompatCheckBox cbStatus = (AppCompatCheckBox) dialogView.findViewById(R.id.cbStatus);
        final AppCompatCheckBox cbDescription = (AppCompatCheckBox) dialogView.findViewById(R.id.cbDescription);
        final AppCompatCheckBox cbFixByDate = (AppCompatCheckBox) dialogView.findViewById(R.id.cbFixByDate);

        // The assign-to and fix-by-date checkboxes use custom labels stored in the data store, and
        // fall back to the default strings when the stored value is null or empty.
        String assignTo = dataStore.getIdentifier("identifireAssignTo");
        cbAssignTo.setText(TextUtils.isEmpty(assignTo) ? getString(R.string.assign_to) : assignTo);

        String fixByDate = dataStore.getIdentifier("identifireFixedBy");
        cbFixByDate.setText(TextUtils.isEmpty(fixByDate) ? getString(R.string.fixed_by_date) : fixByDate);

        alertDialog.b(R.string.cancel, null);
        alertDialog.a(R.string.copy_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // With no box checked, a toast is shown and the handler returns without starting a
                // copy.
                if (!cbTitle.isChecked() && !cbPhotos.isChecked() && !cbAssignTo.isChecked() && !cbStatus.isChecked() && !cbDescription.isChecked() && !cbFixByDate.isChecked()) {
                    Toast.makeText(AddNewProject.this, R.string.select_one_item, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each option mirrors one checkbox, so the copy task receives exactly the user's
                // selection.
                ProjectCopyOptions projectCopyOptions = new ProjectCopyOptions();
                projectCopyOptions.setCopyTitle(cbTitle.isChecked());
                projectCopyOptions.setCopyPhotos(cbPhotos.isChecked());
                projectCopyOptions.setCopyAssignTo(cbAssignTo.isChecked());
                projectCopyOptions.setCopyStatus(cbStatus.isChecked());
                projectCopyOptions.setCopyDescription(cbDescription.isChecked());
                projectCopyOptions.setCopyFixByDate(cbFixByDate.isChecked());

                copyProject(projectCopyOptions);
            }
        });
        alertDialog.c();

        //endregion
    }

    /**
     * Pass null ids to build a new record or the copy target, and the existing ids to build an
     * update.
     */
    private ProjectRecord buildProject(Long id, Long serverId) {
        //region buildProject
        ProjectRecord projectRecord = new ProjectRecord();
        if (id != null)
            projectRecord.setId(id);

        if (serverId != null)
            projectRecord.setServerId(serverId);


        // Every record built here starts unsynced, whether it is inserted, updated or used as a
        // copy target.
        projectRecord.setSynced(false);
        projectRecord.setName(binding.content.titleEdit.getText().toString().trim());

        Date date;
        try {
            // If the field text does not match dateFormat, the catch falls back to the current
            // date and time instead of failing the save.
            date = AppUtils.parseDate(dateFormat, binding.content.dateEdit.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }

        // Start and end dates are set to the same value.
        projectRecord.setStartDate(date);
        projectRecord.setEndDate(date);
        projectRecord.setJobNumber(binding.content.jobNoEdit.getText().toString().trim());

        return projectRecord;
        //endregion
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty title, then duplicate job
     * number, then empty job number, then missing date.
     */
    private boolean validateInput() {
        //region validateInput
        InspectionStore inspectionStore = new InspectionStore(this);

        if (TextUtils.isEmpty(binding.content.titleEdit.getText().toString().trim())) {
            binding.content.titleEdit.requestFocus();
            binding.content.titleEdit.setError(this.getString(R.string.please_enter_project_name));

            return false;
        }

        // With no action type, the duplicate job number check is skipped entirely.
        if (actionType != null) {
            if (actionType.equalsIgnoreCase(getString(R.string.edit))) {
                //check for edit mode
                if (project != null && !project.getJobNumber().equalsIgnoreCase(binding.content.jobNoEdit.getText().toString().trim()) && inspectionStore.isJobNumberExists(binding.content.jobNoEdit.getText().toString())) {
                    binding.content.jobNoEdit.requestFocus();
                    binding.content.jobNoEdit.setError(this.getString(R.string.project_job_no_exist));
                    binding.content.jobNoEdit.setSelection(binding.content.jobNoEdit.getText().length());
                    return false;
                }
            } else {
                //add new, check for job number exist or not

                if (inspectionStore.isJobNumberExists(binding.content.jobNoEdit.getText().toString().trim())) {
                    binding.content.jobNoEdit.requestFocus();
                    binding.content.jobNoEdit.setError(this.getString(R.string.project_job_no_exist));
                    binding.content.jobNoEdit.setSelection(binding.content.jobNoEdit.getText().length());
                    return false;
                }
            }
        }

        // This runs after the duplicate check, so an empty job number reaches isJobNumberExists
        // before it is reported as missing.
        if (TextUtils.isEmpty(binding.content.jobNoEdit.getText().toString().trim())) {
            binding.content.jobNoEdit.requestFocus();
            binding.content.jobNoEdit.setError(this.getString(R.string.please_enter_job_no));
            return false;
        }

        // A missing date is reported with a toast rather than a field error, because the date is
        // only set through the picker.
        if (TextUtils.isEmpty(binding.content.dateEdit.getText())) {
            AppUtils.showToast(AddNewProject.this, getString(R.string.please_select_date));
            return false;
        }
        return true;
        //endregion
    }

    private void showDatePicker() {
        final Calendar cal = Calendar.getInstance();
        // The picker always opens on today, not on the date already in the field; Calendar's month
        // is zero-based, the same form onDateSet receives back.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    //endregion

    //region Overridden Methods
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
                          int dayOfMonth) {
        //region Date Listener
        Calendar c = Calendar.getInstance();
        // The calendar starts at the current moment and only year, month and day are replaced, so
        // the time of day is whatever it was when the date was picked.
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthOfYear);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Formatted with the stored pattern so that buildProject can parse it back.
        String dateStr = AppUtils.formatDate(dateFormat, c.getTime());
        binding.content.dateEdit.setText(dateStr);
        //endregion
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Both the date field id and the date layout id open the same picker.
        switch (id) {
            case R.id.edtDate:
            case R.id.tilDate:
                showDatePicker();
                break;
        }
    }

    @Override
    public void onTaskFinished(Activity activity, ItemAction.ItemActionType itemActionType) {
        // Only a finished COPY task closes the screen with RESULT_OK.
        if (itemActionType == ItemAction.ItemActionType.COPY) {
            setResult(RESULT_OK);
            finish();
        }
    }
    //endregion
}
