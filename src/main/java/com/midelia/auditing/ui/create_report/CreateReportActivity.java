/*
 * Wires the create report form to CreateReportViewModel. setupViews attaches this activity as the
 * view and fills each dropdown, either from the view model's LiveData or from resource arrays. It
 * writes picks back into view model fields, and only then does loadOptions start the queries.
 * Format and image mode are stored as 1-based indexes, and image quality as a value from a
 * parallel array. The view model calls back through CreateReportView for date pickers, validation
 * messages and the export result, and the theme picker's answer is read in onActivityResult.
 */
package com.midelia.auditing.ui.create_report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.midelia.auditing.ui.themes.ThemesActivity;
import com.valrivex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.CreateReportActivityBinding;
import unnamed.CreateReportContentBinding;
import unnamed.ImageUtils;
import unnamed.ReportData;
import unnamed.ReportFormat;

/**
 * Creates a PDF or XLS report of one project's snags. The chosen theme comes back from
 * ThemesActivity under the "themesdto" extra.
 */
public class CreateReportActivity extends BaseActivity<CreateReportActivityBinding, CreateReportViewModel> implements CreateReportView {

    /**
     * Request code that onActivityResult matches to tell the theme picker's result apart.
     */
    public static final int REQUEST_THEME = 1;

    public CreateReportViewModel viewModel;

    @Override
    public CreateReportViewModel getViewModel() {
        // Built from ViewModelProvider only when no instance has been set yet, so later calls
        // return the same object.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CreateReportViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_report;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.create_report_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        CreateReportContentBinding content = binding.content;

        // Today's date is filled in only when the field is empty, so a date the view model already
        // holds is kept.
        if (TextUtils.isEmpty(viewModel.date.get())) {
            viewModel.date.set(ImageUtils.formatDate("dd-MMM-yyyy", Calendar.getInstance().getTime()));
        }

        // Titles are added in list order, so a dropdown position is also an index into the current
        // value of projects, which the click listener below relies on.
        viewModel.projects.observe(this, projects -> {
            List<String> titles = new ArrayList<>();
            for (ReportData item : projects) {
                titles.add(item.project.projectTitle);
            }
            content.info.projectDropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        });
        content.info.projectDropdown.setOnItemClickListener((parent, view, position, id) ->
                viewModel.selectProject(viewModel.projects.getValue().get(position)));

        // Each observer runs whenever its query in loadOptions delivers, and each delivery
        // replaces that field's adapter.
        viewModel.assignees.observe(this, items -> setFilterOptions(content.filter.auditorView, items));
        viewModel.locations.observe(this, items -> setFilterOptions(content.filter.startDateView, items));
        viewModel.statuses.observe(this, items -> setFilterOptions(content.filter.siteNameView, items));
        viewModel.tags.observe(this, items -> setFilterOptions(content.filter.notesView, items));
        viewModel.priorities.observe(this, items -> setFilterOptions(content.filter.referenceView, items));

        // Format, image quality and image mode are picked by position from their arrays.
        String[] formats = getResources().getStringArray(R.array.report_formats);
        content.format.formatDropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, formats));
        // formatIndex is 1-based, hence the minus one here and the plus one on click: the default
        // 1 shows formats[0], and picking position 1 stores 2. Passing false keeps the dropdown
        // from filtering its list on this text.
        content.format.formatDropdown.setText(formats[viewModel.formatIndex - 1], false);
        content.format.formatDropdown.setOnItemClickListener((parent, view, position, id) -> viewModel.formatIndex = position + 1);

        String[] qualities = getResources().getStringArray(R.array.image_qualities);
        int[] qualityValues = getResources().getIntArray(R.array.image_quality_values);
        content.format.qualityDropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, qualities));
        // Finds the label whose entry in the parallel value array equals the current quality, 100
        // by default; with no match the field stays blank. The two arrays must have the same
        // length and order.
        for (int i = 0; i < qualityValues.length; i++) {
            if (qualityValues[i] == viewModel.imageQuality.get()) {
                content.format.qualityDropdown.setText(qualities[i], false);
            }
        }
        content.format.qualityDropdown.setOnItemClickListener((parent, view, position, id) -> viewModel.imageQuality.set(qualityValues[position]));

        String[] modes = getResources().getStringArray(R.array.image_modes);
        content.format.imageModeDropdown.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, modes));
        // Same 1-based scheme as the format: the default 2 shows modes[1].
        content.format.imageModeDropdown.setText(modes[viewModel.imageModeIndex - 1], false);
        content.format.imageModeDropdown.setOnItemClickListener((parent, view, position, id) -> viewModel.imageModeIndex = position + 1);

        content.format.themeEdit.setOnClickListener(v -> {
            Intent intent = new Intent(this, ThemesActivity.class);
            // The current theme goes along under the same key the result comes back with.
            intent.putExtra("themesdto", viewModel.selectedTheme);
            startActivityForResult(intent, REQUEST_THEME);
        });

        content.createButton.setOnClickListener(v -> viewModel.createReport());

        // Called last, after every observer above is attached.
        viewModel.loadOptions();
    }

    /**
     * "All" heads every filter list; the export skips a filter set to it.
     */
    public final void setFilterOptions(AutoCompleteTextView view, List<String> items) {
        // Because "All" takes position 0, every real item sits one position later in the dropdown
        // than in items.
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.all));
        options.addAll(items);
        view.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options));
    }

    @Override
    public void showDatePicker(int field, String current) {
        // Opens on current when it is a non-empty "dd-MMM-yyyy" date, and on today otherwise;
        // Calendar's 0-based month is what DatePickerDialog takes and returns.
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(current)) {
            calendar.setTime(ImageUtils.parseDate("dd-MMM-yyyy", current));
        }
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // Only the date part matters: the picked day is formatted back to "dd-MMM-yyyy" and
            // handed to the view model with the same field number it asked for.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            viewModel.setDate(field, ImageUtils.formatDate("dd-MMM-yyyy", picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onNameRequired() {
        // The message sits on the name field's text layout rather than in a toast.
        binding.content.info.tilName.setError(getString(R.string.report_name_required));
    }

    @Override
    public void onProjectRequired() {
        Toast.makeText(this, R.string.select_project, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReportCreated(File file) {
        hideLoading();
        Toast.makeText(this, R.string.report_created, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onReportFailed() {
        // The form stays open with its entries, so creating can be tried again.
        hideLoading();
        Toast.makeText(this, R.string.report_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing extra leaves the current theme
        // unchanged; an accepted theme also shows its name in the theme field.
        if (requestCode == REQUEST_THEME && resultCode == Activity.RESULT_OK && data != null) {
            ReportFormat theme = data.getParcelableExtra("themesdto");
            if (theme != null) {
                viewModel.selectedTheme = theme;
                binding.content.format.themeEdit.setText(theme.getName());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the item still goes to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject() {
        // Asks the activity's component to set this activity's members through its own method in
        // ActivityComponentBase.
        generatedComponent().injectCreateReportActivity(this);
    }
}
