/*
 * Holds the snag list state for one location. loadSnags stores its arguments, maps the project's
 * issue stream through SnagItemMapper with the location and search text on the io scheduler, and
 * posts the result to snagsLiveData on the ui scheduler; setSortDescending reloads with the stored
 * arguments. importSnags maps a picked photo list through SnagImportMapper, keeps what ItemFilter
 * passes and hands it to SnagStateObserver. attachFile saves one captured photo to the gallery
 * when the repository allows it.
 */
package com.midelia.auditing.ui.project_details.snag;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AppContext;
import unnamed.FileHelper;
import unnamed.ImageUtils;
import unnamed.ItemFilter;
import unnamed.PhotoItem;
import unnamed.SchedulerProvider;
import unnamed.SnagImportMapper;
import unnamed.SnagItemMapper;
import unnamed.SnagRepository;
import unnamed.SnagStateObserver;
import unnamed.MediaBundle;

public class SnagViewModel extends BaseViewModel<SnagRepository> {
    public final ObservableList<MediaBundle> snags = new ObservableArrayList<>();
    public ObservableField<String> selectedPath = new ObservableField<>("");
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    // The filter row shows while the list is shown.
    public ObservableField<Boolean> refresh = new ObservableField<>(true);
    public ObservableField<Boolean> isSortDescending = new ObservableField<>(false);
    public final MutableLiveData<List<MediaBundle>> snagsLiveData;
    /**
     * Last arguments to loadSnags, reused by setSortDescending.
     */
    public String searchQuery;
    public long projectId;
    public long locationId;
    public String storagePath;

    public SnagViewModel(AppContext appContext, SchedulerProvider schedulerProvider, String storagePath) {
        super(appContext, schedulerProvider);
        snagsLiveData = new MutableLiveData<>();
        this.storagePath = storagePath;
    }

    public void importSnags(List<PhotoItem> photoPaths, long projectId, long locationId, String locationName) {
        // A null list fails here, in the caller's thread, with a NullPointerException carrying
        // "item is null".
        Objects.requireNonNull(photoPaths, "item is null");
        // The whole list is one emission, so the mapper runs once for all photos; because
        // subscribeOn applies upstream, that mapping runs on the io scheduler.
        disposables.add(Observable.just(photoPaths)
                .map(new SnagImportMapper(this, projectId, locationId, locationName))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnNext(System.out::println)
                .filter(ItemFilter.INSTANCE)
                .subscribe(new SnagStateObserver(this), Throwable::getMessage, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public void loadSnags(long projectId, long locationId, String searchQuery) {
        this.projectId = projectId;
        this.locationId = locationId;
        this.searchQuery = searchQuery;
        // The map stage also runs on the io scheduler, so SnagItemMapper's work stays off the ui
        // scheduler and only setValue runs there.
        disposables.add(repository.getProjectIssues(projectId)
                .map(new SnagItemMapper(this, locationId, searchQuery))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(snagsLiveData::setValue, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * The flag is set before the reload, which then reuses the stored project, location and query.
     */
    public void setSortDescending(boolean sortDescending) {
        isSortDescending.set(sortDescending);
        loadSnags(projectId, locationId, searchQuery);
    }

    public void attachFile(String photo) {
        // Nothing happens unless the repository's save-to-gallery setting is on; an empty or null
        // path leaves the list empty so nothing is saved, and any exception is printed rather than
        // thrown.
        if (repository.isSaveToGalleryEnabled()) {
            try {
                ArrayList<PhotoItem> photoPaths = new ArrayList<>();
                if (!TextUtils.isEmpty(photo)) {
                    File capturedFile = new File(photo);
                    PhotoItem photoItem = new PhotoItem();
                    photoItem.file = capturedFile;
                    photoItem.name = capturedFile.getName();
                    photoPaths.add(photoItem);
                }
                if (photoPaths.size() > 0) {
                    ImageUtils.saveImagesToGallery(photoPaths);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
