// Stand-in for the esafirm image picker's com.esafirm.imagepicker.features.ImagePickerActivity (the library is
// not served by the registry): lists the device's images (MediaStore), by folder when folderMode is set, lets the
// user pick up to "limit" of them and returns them as ImagePicker.EXTRA_SELECTED_IMAGES.
package com.esafirm.imagepicker.features;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.model.Image;
import com.valrivex.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImagePickerActivity extends AppCompatActivity {

    /** One MediaStore row: the image, where to load its thumbnail, its folder and date. */
    static final class Entry {
        final Image image;
        final Uri uri;
        final String folder;
        final long date;

        Entry(Image image, Uri uri, String folder, long date) {
            this.image = image;
            this.uri = uri;
            this.folder = folder;
            this.date = date;
        }
    }

    private final Map<String, List<Entry>> folders = new LinkedHashMap<>();
    private final List<Entry> allImages = new ArrayList<>();
    private final ArrayList<Image> selected = new ArrayList<>();
    /** What the grid shows: folder names (folder view) or images. */
    private final List<Object> shown = new ArrayList<>();
    private String openFolder;

    private int mode;
    private int limit;
    private boolean folderMode;
    private ReturnMode returnMode;
    private Toolbar toolbar;
    private GridView grid;
    private TextView empty;
    private MenuItem doneItem;
    private final GridAdapter adapter = new GridAdapter();

    @Override
    protected void attachBaseContext(Context newBase) {
        if (ImagePicker.language != null) {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(new Locale(ImagePicker.language));
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent config = getIntent();
        int theme = config.getIntExtra("theme", 0);
        if (theme != 0) {
            setTheme(theme);
        }
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepicker_activity);
        mode = config.getIntExtra("mode", ImagePicker.MODE_MULTIPLE);
        limit = mode == ImagePicker.MODE_SINGLE ? 1 : config.getIntExtra("limit", 99);
        folderMode = config.getBooleanExtra("folderMode", false);
        returnMode = (ReturnMode) config.getSerializableExtra("returnMode");
        ArrayList<Image> origin = config.getParcelableArrayListExtra("origin");
        if (origin != null) {
            selected.addAll(origin);
        }

        toolbar = findViewById(R.id.imagepicker_toolbar);
        toolbar.setNavigationIcon(R.drawable.imagepicker_ic_back);
        if (config.hasExtra("arrowColor")) {
            toolbar.getNavigationIcon().mutate().setColorFilter(config.getIntExtra("arrowColor", 0), PorterDuff.Mode.SRC_IN);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        String doneText = config.getStringExtra("doneButtonText");
        doneItem = toolbar.getMenu().add(doneText != null ? doneText : getString(R.string.imagepicker_done));
        doneItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setOnMenuItemClickListener(item -> {
            finishPicking();
            return true;
        });

        grid = findViewById(R.id.imagepicker_grid);
        empty = findViewById(R.id.imagepicker_empty);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onItemClick(shown.get(position)));

        boolean includeVideo = config.getBooleanExtra("includeVideo", false);
        // This stub reads MediaStore without asking for the storage permission and has no camera
        // capture. The library's picker requests the permission at runtime before loading, and can
        // take a photo.
        new Thread(() -> {
            List<Entry> found = query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (includeVideo) {
                found.addAll(query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
                Collections.sort(found, (a, b) -> Long.compare(b.date, a.date));
            }
            runOnUiThread(() -> {
                allImages.addAll(found);
                for (Entry entry : found) {
                    List<Entry> list = folders.get(entry.folder);
                    if (list == null) {
                        folders.put(entry.folder, list = new ArrayList<>());
                    }
                    list.add(entry);
                }
                showList();
            });
        }).start();
        showList();
    }

    /** Every row of the given MediaStore table, newest first. */
    private List<Entry> query(Uri table) {
        List<Entry> found = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, "bucket_display_name", MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(table, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(2);
                if (path == null) {
                    continue;
                }
                String folder = cursor.getString(3);
                found.add(new Entry(new Image(id, cursor.getString(1), path), ContentUris.withAppendedId(table, id),
                        folder != null ? folder : "", cursor.getLong(4)));
            }
        }
        return found;
    }

    /** Fills the grid with the folders, or with the images of the open folder (all images without folderMode). */
    private void showList() {
        shown.clear();
        boolean showFolders = folderMode && openFolder == null;
        if (showFolders) {
            shown.addAll(folders.keySet());
        } else {
            shown.addAll(folderMode ? folders.get(openFolder) : allImages);
        }
        empty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(Object item) {
        if (item instanceof String) {
            openFolder = (String) item;
            showList();
            return;
        }
        Image image = ((Entry) item).image;
        int index = indexOf(image);
        if (index >= 0) {
            selected.remove(index);
        } else if (mode == ImagePicker.MODE_SINGLE) {
            selected.clear();
            selected.add(image);
            if (returnMode == ReturnMode.ALL || returnMode == ReturnMode.GALLERY_ONLY) {
                finishPicking();
                return;
            }
        } else if (selected.size() < limit) {
            selected.add(image);
        } else {
            Toast.makeText(this, getString(R.string.imagepicker_msg_limit, limit), Toast.LENGTH_SHORT).show();
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private int indexOf(Image image) {
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getPath().equals(image.getPath())) {
                return i;
            }
        }
        return -1;
    }

    /** Done shows once something is selected; the title counts the selection in multi mode. */
    private void updateDone() {
        doneItem.setVisible(!selected.isEmpty());
        if (folderMode && openFolder == null) {
            toolbar.setTitle(getIntent().getStringExtra("folderTitle"));
        } else if (mode == ImagePicker.MODE_MULTIPLE && !selected.isEmpty()) {
            toolbar.setTitle(selected.size() + "/" + limit);
        } else {
            toolbar.setTitle(getIntent().getStringExtra("imageTitle"));
        }
    }

    private void finishPicking() {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_SELECTED_IMAGES, selected));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (folderMode && openFolder != null) {
            openFolder = null;
            showList();
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    private final class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.imagepicker_item, parent, false);
            }
            ImageView thumb = view.findViewById(R.id.imagepicker_thumb);
            TextView label = view.findViewById(R.id.imagepicker_label);
            Object item = shown.get(position);
            Entry cover;
            if (item instanceof String) {
                List<Entry> images = folders.get(item);
                cover = images.get(0);
                label.setText(item + " (" + images.size() + ")");
                label.setVisibility(View.VISIBLE);
            } else {
                cover = (Entry) item;
                label.setVisibility(View.GONE);
            }
            boolean isSelected = !(item instanceof String) && indexOf(cover.image) >= 0;
            view.findViewById(R.id.imagepicker_check).setVisibility(isSelected ? View.VISIBLE : View.GONE);
            thumb.setAlpha(isSelected ? 0.6f : 1f);
            Glide.with(thumb).load(cover.uri).centerCrop().into(thumb);
            return view;
        }
    }
}
