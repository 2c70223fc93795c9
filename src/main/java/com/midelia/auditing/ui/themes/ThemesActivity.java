/*
 * Shows a list of report formats for the user to pick one and returns the pick to the caller.
 * setupViews reads the current format from the "themesdto" extra, passes its id to the list
 * adapter and observes the view model's themesList. onThemeSelected records each choice in
 * themeDto, and the done menu item sends it back under the same key with RESULT_OK, while home
 * cancels. openFile hands a PDF file to an outside viewer, and onError shows a single long toast.
 */
package com.midelia.auditing.ui.themes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.custom.WrapContentLinearLayoutManager;
import com.valrivex.R;

import java.io.File;

import unnamed.ThemeListAdapter;
import unnamed.ThemeListener;
import unnamed.ThemesActivityBinding;
import unnamed.ThemesListObserver;
import unnamed.ThemesView;
import unnamed.BaseActivity;
import unnamed.ReportFormat;
import unnamed.SpacingItemDecoration;
import unnamed.ToastHelper;

public class ThemesActivity extends BaseActivity<ThemesActivityBinding, BaseViewModel> implements ThemesView, ThemeListener {

    public static final String TAG = ThemesActivity.class.getSimpleName();

    /**
     * Must be set before setupViews runs, because that method attaches this activity to it and
     * observes its themesList straight away.
     */
    public ThemesViewModel viewModel;

    public ReportFormat themeDto;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_themes;
    }

    public int getNavigationType() {
        return 1;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);

        // May be null when the caller sends no extra; the adapter below then gets 0 as the
        // selected id.
        themeDto = getIntent().getParcelableExtra("themesdto");
        String title = getString(R.string.available_themes);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        LinearLayoutManager RVlayoutManager = new WrapContentLinearLayoutManager(this);
        RVlayoutManager.setOrientation(RecyclerView.VERTICAL);
        RVlayoutManager.setReverseLayout(false);
        ThemeListAdapter themeListAdapter = new ThemeListAdapter(this, themeDto != null ? themeDto.getId() : 0);

        binding.content.recyclerView.setLayoutManager(RVlayoutManager);
        // Declares that adapter changes do not alter the list's own size, so RecyclerView can skip
        // a full relayout on item updates.
        binding.content.recyclerView.setHasFixedSize(true);
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_from_bottom);
        binding.content.recyclerView.addItemDecoration(new SpacingItemDecoration(2));
        binding.content.recyclerView.setLayoutAnimation(controller);
        binding.content.recyclerView.setAdapter(themeListAdapter);

        // Observing with this activity as owner delivers the list only while the activity is at
        // least started, and removes the observer on destroy.
        viewModel.themesList.observe(this, new ThemesListObserver(this));
    }

    public void openFile(File file) {
        // Loading is hidden before the null check, so a null file ends the wait without opening
        // anything.
        hideLoading();
        if (file != null) {
            Intent target = new Intent(Intent.ACTION_VIEW);
            target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Up to API 23 a plain file URI is passed. From API 24, sharing a file URI with
            // another app throws FileUriExposedException, so a FileProvider content URI with a
            // read grant is used instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                target.setDataAndType(Uri.fromFile(file), "application/pdf");
            } else {
                Uri uri = FileProvider.getUriForFile(ThemesActivity.this, "com.midelia.auditing.fileprovider", file);
                target.setDataAndType(uri, "application/pdf");
                target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // The chooser lets the user pick a viewer; when no app can handle the PDF,
            // startActivity throws and an alert is shown instead.
            Intent intent = Intent.createChooser(target, getString(R.string.open_file));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                showAlertDialog(getString(R.string.alert), getString(R.string.installPDFReader),
                        getString(R.string.ok), null, null);
            }
        }
    }

    @Override
    public void onError() {
        hideLoading();
        String message = getString(R.string.something_went_wrong);
        // ToastHelper keeps one shared instance, created lazily on the first error, so later
        // errors reuse the same toast slot.
        if (ToastHelper.instance == null) {
            ToastHelper.instance = new ToastHelper();
        }
        ToastHelper toastHelper = ToastHelper.instance;
        // Replace any toast that is still showing
        if (toastHelper.toast != null) {
            toastHelper.toast.cancel();
        }
        toastHelper.toast = Toast.makeText(ThemesActivity.this, message, Toast.LENGTH_LONG);
        toastHelper.applyStyle(toastHelper.toast.getView());
        toastHelper.toast.show();
    }

    @Override
    public void onThemeSelected(ReportFormat theme) {
        // Only records the choice; nothing is returned until the done menu item is pressed.
        themeDto = theme;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_theme, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.action_done:
                Intent intent = new Intent();
                // The result uses the same "themesdto" key as the incoming extra.
                intent.putExtra("themesdto", themeDto);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
        // Both handled items still fall through to the superclass, and its return value is what
        // the menu system receives.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject() {
        generatedComponent().injectThemesActivity(this);
    }
}
