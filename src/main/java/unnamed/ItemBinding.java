/*
 * Binds one report list row to a ReportItemViewModel through Android data binding. The constructor
 * maps the inflated views, creates click listeners and marks everything dirty. executeBindings
 * later pushes the view model's date, icon name, title and text into the row. Bits in mDirtyFlags
 * record what changed: onFieldChange and setViewModel set them, and executeBindings takes and
 * clears them under the object lock. Clicks and long clicks return through onClick and
 * onViewLongClick with a numeric id. That id selects opening, sharing or toggling selection of the
 * report through the view holder and its ReportListFragment.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrivex.R;

import java.io.File;
import java.util.Date;
import java.util.Objects;

/**
 * Implements both callback interfaces so the ClickHandler and LongClickDispatcher built in the
 * constructor can route back into onClick and onViewLongClick with their ids.
 */
public class ItemBinding extends ItemBinding3 implements ClickHandler.ClickCallback, LongClickDispatcher.LongClickCallback {
    /**
     * Id 3 listener, set on centerPanel; its clicks reach the selection-toggle branch of onClick.
     */
    public final View.OnClickListener removeClickListener;
    /**
     * Id 4 listener, set on footer; its clicks reach the share branch of onClick.
     */
    public final View.OnClickListener shareClickListener;
    /**
     * Id 1 listener, set on the card; its clicks reach the branch that opens the file in an
     * external viewer.
     */
    public final View.OnClickListener openClickListener;
    /**
     * Id 2 long-click listener on the card; onViewLongClick ignores the id and always takes the
     * selection-toggle path.
     */
    public final View.OnLongClickListener cardLongClickListener;
    public final CardView cardView;
    public final AppCompatImageView thumbnail;
    /**
     * Maps view resource ids to their slot in the array built by mapBindings. Slots 7 to 9 hold
     * views that are only looked up and passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Bit layout: 0x1 date, 0x2 iconName, 0x4 title, 0x8 text, 0x10 view model replaced, 0x20 full
     * rebind. For example, a pending value of 0x11 makes the 0x31 test pass, so the date text is
     * refreshed.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ItemBinding.sViewsWithIds.put(R.id.icon_back, 7);
        ItemBinding.sViewsWithIds.put(R.id.icon_front, 8);
        ItemBinding.sViewsWithIds.put(R.id.ivShare, 9);
    }
    
    public ItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Ten slots are requested because the highest index used is 9, the share icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ItemBinding.sViewsWithIds));
    }
    
    private ItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching the local
        // ids 0 to 3 used with updateRegistration.
        super(bindingComponent, view, 4, (RelativeLayout) bindings[7], (RelativeLayout) bindings[1], (RelativeLayout) bindings[8], (AppCompatImageView) bindings[9], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        // All bits stay set until invalidateAll at the end of the constructor narrows them to the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.centerPanel.setTag(null);
        this.footer.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(view);
        this.removeClickListener = new ClickHandler(this, 3);
        this.shareClickListener = new ClickHandler(this, 4);
        this.openClickListener = new ClickHandler(this, 1);
        this.cardLongClickListener = new LongClickDispatcher(this, 2);
        // Schedules the first binding pass, so listeners are attached and every field is read
        // once.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a change flagged by another thread
        // during this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A local copy means one pass reads a single view model even if setViewModel runs
        // meanwhile.
        final ReportItemViewModel viewModel = this.viewModel;
        String text = null;
        Date status = null;
        String name = null;
        String title = null;
        // 0x3F covers all four field bits plus the view model and full-rebind bits. The view model
        // is read only when one of them is set.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                ObservableField<?> e;
                if (viewModel != null) {
                    e = viewModel.date;
                }
                else {
                    e = null;
                }
                // Registering with local id 0 ties later changes of the date field to
                // onFieldChange case 0. Passing null, when there is no view model, drops the
                // previous registration.
                updateRegistration(0, e);
                if (e != null) {
                    // The value stays null when the view model or its field is missing, and the
                    // view is then bound with null.
                    status = (Date) e.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                ObservableField<?> e2;
                if (viewModel != null) {
                    e2 = viewModel.iconName;
                }
                else {
                    e2 = null;
                }
                updateRegistration(1, e2);
                if (e2 != null) {
                    name = (String) e2.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                ObservableField<?> e3;
                if (viewModel != null) {
                    e3 = viewModel.title;
                }
                else {
                    e3 = null;
                }
                updateRegistration(2, e3);
                if (e3 != null) {
                    title = (String) e3.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                ObservableField<?> e4;
                if (viewModel != null) {
                    e4 = viewModel.text;
                }
                else {
                    e4 = null;
                }
                updateRegistration(3, e4);
                if (e4 != null) {
                    text = (String) e4.get();
                }
            }
        }
        // Listeners are attached only on a full rebind (bit 0x20), which invalidateAll sets. The
        // listener objects are final, so a field change does not need them reattached.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.centerPanel.setOnClickListener(this.removeClickListener);
            this.footer.setOnClickListener(this.shareClickListener);
            this.cardView.setOnClickListener(this.openClickListener);
            this.cardView.setOnLongClickListener(this.cardLongClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            // The thumbnail image is chosen by name through ImageUtils; a null name is passed
            // through unchanged.
            ImageUtils.setDrawableByName(this.thumbnail, name);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            // The date itself, not a string, is handed to ImageUtils.setDateText for the titleText
            // view.
            ImageUtils.setDateText(this.titleText, status);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, text);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in executeBindings includes 0x20, so all
            // views and listeners are refreshed.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local field id given to updateRegistration: 3 text, 2 title, 1 iconName, 0
        // date. ObservableField reports its changes with property id 0, and only that id marks the
        // field dirty. Other property ids and unknown field ids return false, so no rebind
        // follows.
        switch (n) {
            case 3: {
                final ObservableField<?> value = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                final ObservableField<?> value = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                final ObservableField<?> value = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 0: {
                final ObservableField<?> value = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b2 = false;
        // Variable id 1 is the view model, and the value must be a ReportItemViewModel. Any other
        // id returns false.
        if (1 == n) {
            this.setViewModel((ReportItemViewModel) o);
            b2 = true;
        }
        return b2;
    }
    
    @Override
    public void setViewModel(final ReportItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of all four field masks, so a new view model makes the next pass
            // re-read and re-register every field.
            this.mDirtyFlags |= 0x10L;
        }
        // Observers of variable id 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }
    
    /**
     * Returns true, consuming the long click, whenever a view model is bound, even with no
     * actions. With no view model, the long click passes on.
     */
    @Override
    public final boolean onViewLongClick(final int n, final View view) {
        final ReportItemViewModel viewModel = this.viewModel;
        final boolean b = viewModel != null;
        if (b) {
            final ReportItemViewModel.ItemActions d = viewModel.actions;
            if (d != null) {
                // The actions object must be a PdfListAdapter.PdfViewHolder and the adapter's
                // listener a ReportListFragment, or these casts throw ClassCastException.
                final PdfListAdapter.PdfViewHolder pdfViewHolder = (PdfListAdapter.PdfViewHolder) d;
                final ReportActions listener = pdfViewHolder.adapter().listener;
                if (listener != null) {
                    ((ReportListFragment) listener).toggleSelection(pdfViewHolder.getAdapterPosition());
                }
                // Haptic feedback runs even when there is no listener and nothing was toggled.
                pdfViewHolder.itemView.performHapticFeedback(0);
            }
        }
        return b;
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        // Read once and used by both the open and share branches to choose between a file URI and
        // a FileProvider URI.
        final int sdkInt = Build.VERSION.SDK_INT;
        // Ids: 1 opens the report, 3 toggles selection, 4 shares it; any other id does nothing.
        if (n == 1) {
            // open the report file with an external viewer
            final ReportItemViewModel viewModel4 = this.viewModel;
            if (viewModel4 != null) {
                final ReportItemViewModel.ItemActions d4 = viewModel4.actions;
                if (d4 != null) {
                    final ReportEntity f2 = viewModel4.report;
                    final PdfListAdapter.PdfViewHolder pdfViewHolder3 = (PdfListAdapter.PdfViewHolder) d4;
                    if (pdfViewHolder3.adapter().listener != null) {
                        // Opening is ignored unless the holder's footer is VISIBLE (value 0).
                        if (pdfViewHolder3.binding.footer.getVisibility() != 0) {
                            return;
                        }
                        final ReportListFragment reportListFragment2 = (ReportListFragment) pdfViewHolder3.adapter().listener;
                        Objects.requireNonNull(reportListFragment2);
                        final File file2 = new File(f2.filePath);
                        final Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setFlags(335544320);
                        Uri fromFile2;
                        // Up to API 23 a plain file URI is used. From API 24, exposing a file URI
                        // to another app raises FileUriExposedException, so a content URI from
                        // FileProvider is used instead.
                        if (sdkInt <= 23) {
                            fromFile2 = Uri.fromFile(file2);
                        }
                        else {
                            fromFile2 = FileProvider.getUriForFile(reportListFragment2.requireContext(), "com.midelia.auditing.fileprovider", file2);
                            intent2.addFlags(1);
                        }
                        // type 1 is opened as PDF. Any other value is treated as an Excel
                        // file.
                        if (f2.type == 1) {
                            intent2.setDataAndType(fromFile2, "application/pdf");
                        }
                        else {
                            intent2.setDataAndType(fromFile2, "application/vnd.ms-excel");
                        }
                        // The chooser asks the user to pick a viewer each time.
                        final Intent chooser = Intent.createChooser(intent2, reportListFragment2.getString(R.string.open_file));
                        try {
                            reportListFragment2.startActivity(chooser);
                        }
                        catch (ActivityNotFoundException ex) {
                            String s;
                            // When no app can open the file, the alert names a PDF or Excel
                            // reader, using the same type test as the MIME choice.
                            if (f2.type == 1) {
                                s = reportListFragment2.getString(R.string.installPDFReader);
                            }
                            else {
                                s = reportListFragment2.getString(R.string.installExcelReader);
                            }
                            reportListFragment2.showAlertDialog(reportListFragment2.getString(R.string.alert), s, reportListFragment2.getString(R.string.ok), null, null);
                        }
                    }
                }
            }
        }
        else if (n != 3) {
            if (n == 4) {
                // share the report file
                final ReportItemViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    final ReportItemViewModel.ItemActions d2 = viewModel2.actions;
                    if (d2 != null) {
                        final ReportEntity f = viewModel2.report;
                        final PdfListAdapter.PdfViewHolder pdfViewHolder = (PdfListAdapter.PdfViewHolder) d2;
                        if (pdfViewHolder.adapter().listener != null) {
                            // Same visibility gate as opening: sharing does nothing unless the
                            // footer is VISIBLE.
                            if (pdfViewHolder.binding.footer.getVisibility() != 0) {
                                return;
                            }
                            final ReportListFragment reportListFragment = (ReportListFragment) pdfViewHolder.adapter().listener;
                            Objects.requireNonNull(reportListFragment);
                            final Intent intent = new Intent("android.intent.action.SEND");
                            // Unlike the open branch, a missing report or a file absent on disk
                            // ends sharing silently.
                            if (f != null) {
                                final File file = new File(f.filePath);
                                if (file.exists()) {
                                    final Uri fromFile;
                                    if (sdkInt <= 23) {
                                        fromFile = Uri.fromFile(file);
                                    }
                                    else {
                                        fromFile = FileProvider.getUriForFile(reportListFragment.requireContext(), "com.midelia.auditing.fileprovider", file);
                                        intent.addFlags(1);
                                    }
                                    if (f.type == 1) {
                                        intent.setDataAndType(fromFile, "application/pdf");
                                    }
                                    else {
                                        intent.setDataAndType(fromFile, "application/vnd.ms-excel");
                                    }
                                    // The URI goes both into the intent data and into the stream
                                    // extra, and the report name becomes the subject.
                                    intent.putExtra("android.intent.extra.STREAM", fromFile);
                                    intent.putExtra("android.intent.extra.SUBJECT", f.name);
                                    // resolveActivity guards the start, so when no app can take
                                    // the send intent nothing happens and no alert is shown.
                                    if (intent.resolveActivity(reportListFragment.requireContext().getPackageManager()) != null) {
                                        reportListFragment.startActivity(Intent.createChooser(intent, reportListFragment.getString(R.string.sharevia)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else {
            // toggle the selection of this item
            final ReportItemViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                final ReportItemViewModel.ItemActions d3 = viewModel3.actions;
                if (d3 != null) {
                    // Same cast rules and behaviour as onViewLongClick; here the id 3 click
                    // listener leads to it.
                    final PdfListAdapter.PdfViewHolder pdfViewHolder2 = (PdfListAdapter.PdfViewHolder) d3;
                    final ReportActions listener = pdfViewHolder2.adapter().listener;
                    if (listener != null) {
                        ((ReportListFragment) listener).toggleSelection(pdfViewHolder2.getAdapterPosition());
                    }
                    pdfViewHolder2.itemView.performHapticFeedback(0);
                }
            }
        }
    }
}
