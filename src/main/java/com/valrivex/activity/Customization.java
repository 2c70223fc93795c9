/*
 * Lets the user edit the custom identifier labels and a date format, and keeps them in an
 * InspectionStore under "identifire…" keys. Free-text fields are saved on every change through one
 * TextWatcherHelper, and the store is the only state the screen writes. The date format is not
 * typed: it is chosen from the R.array.dateFormates list in a single-choice dialog. The list
 * position is tracked in dateFormatIndex, so the dialog opens with the current format selected.
 */
package com.valrivex.activity;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valrivex.R;
import com.valrivex.utility.AppUtils;
import com.valrivex.utility.TextWatcherHelper;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityCustomizationBinding;
import unnamed.InspectionStore;
import unnamed.SortOptionAdapter;

public class Customization extends AppCompatActivity implements View.OnClickListener, TextWatcherHelper.TextChangeListener {

    private static final String TAG = "Customization";

    private ActivityCustomizationBinding binding;
    private InspectionStore settings;
    /**
     * Position in R.array.dateFormates used to preselect the dialog row. It is 2 when no format is
     * saved, and -1 when the saved text is not in the array, in which case the dialog preselects
     * no row.
     */
    private int dateFormatIndex = 2;

    /**
     * Values are loaded before the watchers are attached, so setting them does not write them
     * straight back.
     */
    private void init() {
        settings = new InspectionStore(this);
        loadSavedValues();
        setupListeners();
    }

    /**
     * Each missing or empty key leaves its field at the layout default. Filled fields get the
     * cursor after the last character.
     */
    private void loadSavedValues() {
        String assignTo = settings.get("identifireAssignTo");
        if (!TextUtils.isEmpty(assignTo)) {
            binding.content.assignToInput.setText(assignTo);
            binding.content.assignToInput.setSelection(assignTo.length());
        }

        String dateRaised = settings.get("identifireDateRaised");
        if (!TextUtils.isEmpty(dateRaised)) {
            binding.content.dateRaisedInput.setText(dateRaised);
            binding.content.dateRaisedInput.setSelection(dateRaised.length());
        }

        String dateFormat = settings.get("identifireDateFormat");
        if (!TextUtils.isEmpty(dateFormat)) {
            binding.content.dateFormatInput.setText(dateFormat);
            binding.content.dateFormatInput.setSelection(dateFormat.length());
            List<String> formatList = Arrays.asList(getResources().getStringArray(R.array.dateFormates));
            // indexOf matches the saved text exactly; for example, a format no longer in the array
            // gives -1.
            dateFormatIndex = formatList.indexOf(dateFormat);
        }

        String fixedBy = settings.get("identifireFixedBy");
        if (!TextUtils.isEmpty(fixedBy)) {
            binding.content.fixedByInput.setText(fixedBy);
            binding.content.fixedByInput.setSelection(fixedBy.length());
        }

        String pdf = settings.get("identifirePDF");
        if (!TextUtils.isEmpty(pdf)) {
            binding.content.pdfSpecifierInput.setText(pdf);
            binding.content.pdfSpecifierInput.setSelection(pdf.length());
        }

        String preparedFor = settings.get("identifirePreparedFor");
        if (!TextUtils.isEmpty(preparedFor)) {
            binding.content.preparedForInput.setText(preparedFor);
            binding.content.preparedForInput.setSelection(preparedFor.length());
        }

        String single = settings.get("identifireSingle");
        if (!TextUtils.isEmpty(single)) {
            binding.content.singleInput.setText(single);
            binding.content.singleInput.setSelection(single.length());
        }

        String plural = settings.get("identifirePlural");
        if (!TextUtils.isEmpty(plural)) {
            binding.content.pluralInput.setText(plural);
            binding.content.pluralInput.setSelection(plural.length());
        }

    }

    private void setupListeners() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The date format field gets no text watcher. Tapping the field or its layout opens the
        // dialog, and the dialog's OK button writes the store itself.
        binding.content.dateFormatInput.setOnClickListener(this);
        binding.content.dateFormatLayout.setOnClickListener(this);

        TextWatcherHelper helper = new TextWatcherHelper();
        helper.attach(binding.content.assignToInput);
        helper.attach(binding.content.pdfSpecifierInput);
        helper.attach(binding.content.pluralInput);
        helper.attach(binding.content.preparedForInput);
        helper.attach(binding.content.singleInput);
        helper.attach(binding.content.fixedByInput);
        helper.attach(binding.content.dateRaisedInput);
        helper.setListener(this);
    }

    private void showDateFormatDialog() {
        // The adapter keeps its own selected position, starting at dateFormatIndex, so that taps
        // inside the dialog do not change the saved state.
        final SortOptionAdapter sortAdapter = new SortOptionAdapter(this,
                Arrays.asList(getResources().getStringArray(R.array.dateFormates)), dateFormatIndex);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.date_format));
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        alertDialogBuilder.setSingleChoiceItems(sortAdapter, dateFormatIndex, new DialogInterface.OnClickListener() { //Single choice items
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A row tap only moves the adapter's highlight; nothing is saved until OK.
                sortAdapter.setSelectedPosition(i);
                sortAdapter.notifyDataSetChanged();
            }
        });
        alertDialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                int selected = sortAdapter.getSelectedPosition();
                // With no row selected (negative position), OK just closes the dialog and changes
                // nothing.
                if (selected < 0) {
                    dialogInterface.dismiss();
                    return;
                }
                // The field text and the stored value both come from the same array entry, so they
                // always match the index.
                dateFormatIndex = selected;
                List<String> formatList = Arrays.asList(getResources().getStringArray(R.array.dateFormates));
                binding.content.dateFormatInput.setText(formatList.get(dateFormatIndex));
                settings.put("identifireDateFormat", formatList.get(dateFormatIndex));
                dialogInterface.dismiss();
            }
        });
        alertDialogBuilder.show(); //Showing the dialog
    }

    /**
     * Each edit stores the trimmed text under the key for that field's id; unknown ids are
     * ignored.
     */
    @Override
    public void onTextChanged(EditText view, CharSequence s, int start, int before, int count) {
        switch (view.getId()) {
            case R.id.edtAssignTo:
                settings.put("identifireAssignTo", s.toString().trim());
                break;
            case R.id.edtPDFSpecifier:
                settings.put("identifirePDF", s.toString().trim());
                break;
            case R.id.edtPlural:
                settings.put("identifirePlural", s.toString().trim());
                break;
            case R.id.edtPrepared:
                settings.put("identifirePreparedFor", s.toString().trim());
                break;
            case R.id.edtSingle:
                settings.put("identifireSingle", s.toString().trim());
                break;
            case R.id.edtFixedBy:
                settings.put("identifireFixedBy", s.toString().trim());
                break;
            case R.id.edtDateRaised:
                settings.put("identifireDateRaised", s.toString().trim());
                break;
        }
    }

    @Override
    public void beforeTextChanged(EditText view, CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(EditText view, Editable s) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edtDateFormat:
            case R.id.tilDateFormat:
                showDateFormatDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; tablets are left free.
        if (!AppUtils.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customization);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        init();

        // The keyboard is requested 100 ms later on the main looper, after onCreate has returned,
        // and focuses the single-label input.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.showKeyboard(Customization.this, binding.content.singleInput);
            }
        }, 100);
    }
}
