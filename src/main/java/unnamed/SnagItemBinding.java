/*
 * Binds one snag list row to a ProjectDetailsModel: twelve observable model fields are watched,
 * each change sets one bit in mDirtyFlags, and executeBindings later takes and clears the flags
 * and rewrites only the views whose bits are set. setModel and invalidateAll set shared bits that
 * every field mask includes, so they force a full reread. Clicks and long clicks go through
 * ClickHandler and LongClickDispatcher, which call back into onClick and onViewLongClick with a
 * numeric source id. Those callbacks reach the row's SnagItemViewHolder through the model's
 * listener to open the editor, show an options menu, toggle the details or forward to the model.
 */
package unnamed;

import unnamed.SnagListAdapter.SnagItemViewHolder;
import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.midelia.auditing.ui.custom.RoundRectCornerImageView;

import java.util.Date;

/**
 * Implements both callback interfaces so that the six listener objects built in the constructor
 * all report back to this instance.
 */
public class SnagItemBinding extends ItemCardBinding implements ClickHandler.ClickCallback, LongClickDispatcher.LongClickCallback {

    /**
     * Maps the ids of the four views found by id to their slots 17 to 20 in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();

    /**
     * Pending-change bits: 1 to 2048 each mark one model field in onFieldChange order, 4096 marks
     * a new model and 8192 a full rebind; after construction it is read and written only under
     * synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * Row root: its click runs source 1, which opens the editor, and its long click runs source 2,
     * the haptic feedback.
     */
    public final RelativeLayout mboundView0;

    /**
     * Its click runs source 3, which forwards the view to the model.
     */
    public final ImageView mboundView1;

    public final TextView mboundView10;

    /**
     * Its click runs source 5, the options popup, anchored to this view.
     */
    public final ImageView mboundView11;

    /**
     * Toggle icon: its click runs source 6 and it is the view rotated by that branch; hidden when
     * the model's visibility flag is false.
     */
    public final ImageView mboundView12;

    /**
     * Label whose visibility follows the history text; mboundView14 shows the text itself.
     */
    public final TextView mboundView13;

    public final TextView mboundView14;

    /**
     * Label whose visibility follows the comments text; mboundView16 shows the text itself.
     */
    public final TextView mboundView15;

    public final TextView mboundView16;

    public final TextView mboundView3;

    public final TextView mboundView4;

    public final TextView mboundView5;

    public final TextView mboundView7;

    public final TextView mboundView8;
    /**
     * The id given to each handler in the constructor, not the field name, decides which onClick
     * branch runs.
     */
    public final View.OnClickListener mOnAddClickandroidViewView;
    public final View.OnClickListener mOnDeleteClickandroidViewView;
    public final View.OnClickListener mOnDetailsClickandroidViewView;
    public final View.OnClickListener mOnEditClickandroidViewView;
    public final View.OnLongClickListener mOnRowLongClickandroidViewView;
    public final View.OnClickListener mOnTouchClickandroidViewView;

    static {
        // These slots are the four views passed to the superclass constructor as objArr[17] to
        // objArr[20].
        sViewIndexes.put(com.valrivex.R.id.icon_container, 17);
        sViewIndexes.put(com.valrivex.R.id.icon_back, 18);
        sViewIndexes.put(com.valrivex.R.id.icon_front, 19);
        sViewIndexes.put(com.valrivex.R.id.bottomView, 20);
    }

    public SnagItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 21-slot array in the order the private constructor reads it;
        // sViewIndexes supplies the slots of views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewIndexes));
    }

    /**
     * Slots 2, 6, 9 and 17 to 20 go to the superclass constructor and the rest to the mboundView
     * fields with the same number.
     */
    private SnagItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 12 is the number of observable slots, matching localFieldId 0 to 11 in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, view, 12, (LinearLayout) objArr[20], (RelativeLayout) objArr[18], (RelativeLayout) objArr[17], (RelativeLayout) objArr[19], (RoundRectCornerImageView) objArr[2], (TextView) objArr[6], (TextView) objArr[9]);
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) objArr[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) objArr[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) objArr[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) objArr[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) objArr[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) objArr[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) objArr[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) objArr[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) objArr[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so code holding only the
        // view can get the binding back.
        view.setTag(com.valrivex.R.id.dataBinding, this);
        // Source ids select the onClick branch: 1 opens the editor, 3 and 4 forward to the model,
        // 5 shows the options menu, 6 toggles the details; 2 is the long-click id.
        this.mOnAddClickandroidViewView = new ClickHandler(this, 3);
        this.mOnDeleteClickandroidViewView = new ClickHandler(this, 4);
        this.mOnDetailsClickandroidViewView = new ClickHandler(this, 5);
        this.mOnEditClickandroidViewView = new ClickHandler(this, 1);
        this.mOnRowLongClickandroidViewView = new LongClickDispatcher(this, 2);
        this.mOnTouchClickandroidViewView = new ClickHandler(this, 6);
        // Schedules the first pass, which attaches the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each case
        // casts to the observable type registered in that slot and sets its dirty bit, and
        // returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelimageCountmodel((ObservableField<String>) obj, fieldId);
            case 1:
                return onChangeModelassigneemodel((ObservableField<String>) obj, fieldId);
            case 2:
                return onChangeModelimagePathmodel((ObservableField<String>) obj, fieldId);
            case 3:
                return onChangeModelstartDatemodel((ObservableField<Date>) obj, fieldId);
            case 4:
                return onChangeModelendDatemodel((ObservableField<Date>) obj, fieldId);
            case 5:
                return onChangeModelsitenamemodel((ObservableField<String>) obj, fieldId);
            case 6:
                return onChangeModelreferencemodel((ObservableField<String>) obj, fieldId);
            case 7:
                return onChangeModelhistoryTextmodel((ObservableField<String>) obj, fieldId);
            case 8:
                return onChangeModelexpandablemodel((ObservableBoolean) obj, fieldId);
            case 9:
                return onChangeModelnotesmodel((ObservableField<String>) obj, fieldId);
            case 10:
                return onChangeModelclientNamemodel((ObservableField<String>) obj, fieldId);
            case 11:
                return onChangeModelcommentsmodel((ObservableField<String>) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the model, is accepted; other ids return false and leave the binding
        // unchanged, and a value of another type fails the cast.
        if (1 != variableId) {
            return false;
        }
        setModel((ProjectDetailsModel) variable);
        return true;
    }

    /**
     * Slot 1, bit 2; mask 0x3002 later rewrites mboundView10.
     */
    private boolean onChangeModelassigneemodel(ObservableField<String> value, int fieldId) {
        // fieldId 0 means the whole observable changed, as ObservableField.set reports; any other
        // id returns false so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        // The lock keeps this update from racing with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 10, bit 1024; mask 0x3400 later rewrites mboundView8.
     */
    private boolean onChangeModelclientNamemodel(ObservableField<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11, bit 2048; mask 0x3800 later updates mboundView15 and mboundView16.
     */
    private boolean onChangeModelcommentsmodel(ObservableField<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 4, bit 16; mask 0x3010 later rewrites the date in mboundView5.
     */
    private boolean onChangeModelendDatemodel(ObservableField<Date> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 8, bit 256; mask 0x3100 later sets mboundView12's visibility.
     */
    private boolean onChangeModelexpandablemodel(ObservableBoolean value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 7, bit 128; mask 0x3080 later updates mboundView13 and mboundView14.
     */
    private boolean onChangeModelhistoryTextmodel(ObservableField<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 0, bit 1; mask 0x3001 later rewrites subtitle.
     */
    private boolean onChangeModelimageCountmodel(ObservableField<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 2, bit 4; mask 0x3004 later reloads the avatar image.
     */
    private boolean onChangeModelimagePathmodel(ObservableField<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 9, bit 512; mask 0x3200 later updates mboundView3.
     */
    private boolean onChangeModelnotesmodel(ObservableField<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 6, bit 64; mask 0x3040 later rewrites mboundView4.
     */
    private boolean onChangeModelreferencemodel(ObservableField<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 5, bit 32; mask 0x3020 later rewrites mboundView7.
     */
    private boolean onChangeModelsitenamemodel(ObservableField<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 3, bit 8; mask 0x3008 later rewrites the date in title.
     */
    private boolean onChangeModelstartDatemodel(ObservableField<Date> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setModel(ProjectDetailsModel projectDetailsModel) {
        // The model is stored before the bit is set so the pass requested below reads it; bit 4096
        // is in every field mask, so all twelve fields are reread and their listeners moved off
        // the old model's observables.
        this.model = projectDetailsModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        // Property 1 is the same id setVariable accepts for the model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onViewLongClick(int sourceId, View view) {
        // Consumes the long click whenever a model is set, even with no listener to give feedback;
        // with no model it returns false so the long press is left unconsumed.
        ProjectDetailsModel projectDetailsModel = this.model;
        boolean handled = true;
        if (projectDetailsModel != null) {
            ProjectDetailsModel.Callback listener = projectDetailsModel.listener;
            // The listener is cast to SnagItemViewHolder; haptic constant 0 is
            // HapticFeedbackConstants.LONG_PRESS, played on the row's item view.
            if (listener != null) {
                ((SnagItemViewHolder) listener).itemView.performHapticFeedback(0);
            }
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId comes from the handler each view got in executeBindings: 1 root row, 3
        // mboundView1, 4 avatar, 5 mboundView11, 6 mboundView12; any other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 3) {
                if (sourceId != 4) {
                    if (sourceId != 5) {
                        if (sourceId == 6) {
                            // Toggle the expanded state of the snag details
                            ProjectDetailsModel projectDetailsModel = this.model;
                            // Needs both the model and its listener; with either null the click is
                            // ignored.
                            if (projectDetailsModel != null) {
                                ProjectDetailsModel.Callback listener = projectDetailsModel.listener;
                                if (listener != null) {
                                    // The listener must be the row's SnagItemViewHolder, otherwise
                                    // the cast throws ClassCastException.
                                    SnagItemViewHolder snagItemViewHolder = (SnagItemViewHolder) listener;
                                    MediaBundle snagItem = snagItemViewHolder.item;
                                    // isValid is the new state: item.valid holds the current
                                    // expanded flag, so true here means the details are being
                                    // expanded.
                                    boolean isValid = !snagItem.valid;
                                    View view2 = snagItemViewHolder.binding.container;
                                    if (isValid) {
                                        // The clicked toggle icon turns to 180 degrees on expand
                                        // and back to 0 on collapse, over 200 ms.
                                        view.animate().setDuration(200L).rotation(180.0F);
                                    } else {
                                        view.animate().setDuration(200L).rotation(0.0F);
                                    }
                                    if (isValid) {
                                        // Measured while hidden to learn its natural height, then
                                        // shrunk to 0 and shown so the animation grows it from
                                        // nothing.
                                        view2.measure(-1, -2);
                                        int height = view2.getMeasuredHeight();
                                        view2.getLayoutParams().height = 0;
                                        view2.setVisibility(View.VISIBLE);
                                        Animation expandAnimation = new ExpandAnimation(view2, height);
                                        // Duration is the height in dp used as milliseconds: 300
                                        // px at density 2.0 gives 150 ms, so taller sections
                                        // animate longer.
                                        expandAnimation.setDuration((long) (height / view2.getContext().getResources().getDisplayMetrics().density));
                                        view2.startAnimation(expandAnimation);
                                        view2.startAnimation(expandAnimation);
                                    } else {
                                        // Collapse starts from the height measured during the
                                        // section's last layout.
                                        int height = view2.getMeasuredHeight();
                                        Animation collapseAnimation = new CollapseAnimation(view2, height);
                                        collapseAnimation.setDuration((long) (height / view2.getContext().getResources().getDisplayMetrics().density));
                                        view2.startAnimation(collapseAnimation);
                                    }
                                    // Saving the new state on the item makes the next click run
                                    // the opposite direction.
                                    snagItem.valid = isValid;
                                }
                            }
                        }
                    } else {
                        // Needs both the model and its listener; the listener is cast to
                        // SnagItemViewHolder.
                        ProjectDetailsModel projectDetailsModel2 = this.model;
                        boolean hasModel = projectDetailsModel2 != null;
                        if (hasModel) {
                            ProjectDetailsModel.Callback listener = projectDetailsModel2.listener;
                            if (listener != null) {
                                SnagItemViewHolder viewHolder = (SnagItemViewHolder) listener;
                                PopupMenu popupMenu = new PopupMenu(viewHolder.itemView.getContext(), view);
                                // The selected-row menu is used when flippedPositions holds true
                                // for this row's current adapter position; positions absent from
                                // it default to false.
                                if (viewHolder.adapter.flippedPositions.get(viewHolder.getAdapterPosition(), false)) {
                                    popupMenu.inflate(com.valrivex.R.menu.menu_snag_options_sel);
                                } else {
                                    popupMenu.inflate(com.valrivex.R.menu.menu_snag_options);
                                }
                                // A new menu listener holding this row's holder is made for each
                                // popup.
                                popupMenu.setOnMenuItemClickListener(new SnagMenuItemClickListener(viewHolder));
                                popupMenu.show();
                            }
                        }
                    }
                } else {
                    // Sources 3 and 4 share this path: the model's own onClick gets only the
                    // clicked view, so that view is all it has to tell avatar from mboundView1.
                    ProjectDetailsModel projectDetailsModel3 = this.model;
                    boolean hasModel = projectDetailsModel3 != null;
                    if (hasModel) {
                        projectDetailsModel3.onClick(view);
                    }
                }
            } else {
                // Same forwarding as source 4, here for mboundView1.
                ProjectDetailsModel projectDetailsModel4 = this.model;
                boolean hasModel = projectDetailsModel4 != null;
                if (hasModel) {
                    projectDetailsModel4.onClick(view);
                }
            }
        } else {
            // Source 1, the row itself: opens the snag editor for this row.
            ProjectDetailsModel projectDetailsModel5 = this.model;
            boolean hasModel = projectDetailsModel5 != null;
            if (hasModel) {
                ProjectDetailsModel.Callback listener = projectDetailsModel5.listener;
                if (listener != null) {
                    SnagItemViewHolder snagItemViewHolder2 = (SnagItemViewHolder) listener;
                    // Runs only when the adapter has an actionHandler; that handler is cast to
                    // SnagListFragment, whose fields supply the editor's arguments.
                    ProjectDetailsListener projectDetailsListener = snagItemViewHolder2.adapter.actionHandler;
                    if (projectDetailsListener != null) {
                        int position = snagItemViewHolder2.getAdapterPosition();
                        SnagListFragment snagListFragment = (SnagListFragment) projectDetailsListener;
                        // Any action mode is ended before the editor starts.
                        snagListFragment.finishActionMode();
                        // The item is looked up in the fragment's adapter at the holder's current
                        // adapter position, not the position the row was bound at.
                        MediaBundle snagView = snagListFragment.adapter.getItem(position);
                        // Request code 2 lets the fragment's result handling recognise the
                        // editor's return.
                        snagListFragment.startActivityForResult(AddSnagActivity.createIntent(snagListFragment.getContext(), snagListFragment.project, snagListFragment.areaId, snagListFragment.areaName, snagView), 2);
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags inside one lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works from one model even if setModel runs meanwhile.
        ProjectDetailsModel projectDetailsModel = this.model;
        String assigneeText;
        String referenceText;
        String historyText;
        int historyVisibility;
        int notesVisibility;
        String imageCountText;
        Date startDate;
        String notesText;
        String imagePath;
        int expandVisibility;
        String commentsText;
        int commentsVisibility;
        String clientNameText;
        String sitenameText;
        Date endDate;
        // Each field mask is that field's bit plus 0x1000 (new model) and 0x2000 (full rebind): a
        // lone assignee change leaves flags at 2, so only 2 & 0x3002 is nonzero and only the
        // assignee is reread, while 8192 from invalidateAll matches every mask.
        if ((0x3fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField<String> imageCount = projectDetailsModel != null ? projectDetailsModel.imageCount : null;
                // updateRegistration moves slot 0's change listener to the current observable, or
                // clears it when the model or field is null, so later set calls reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, imageCount);
                // A null model or field yields null text, which the setter further down writes to
                // clear subtitle.
                imageCountText = imageCount != null ? imageCount.get() : null;
            } else {
                imageCountText = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField<String> assignee = projectDetailsModel != null ? projectDetailsModel.assignee : null;
                updateRegistration(1, assignee);
                assigneeText = assignee != null ? assignee.get() : null;
            } else {
                assigneeText = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<String> imagePathValue = projectDetailsModel != null ? projectDetailsModel.storagePath : null;
                updateRegistration(2, imagePathValue);
                imagePath = imagePathValue != null ? imagePathValue.get() : null;
            } else {
                imagePath = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField<Date> startDateValue = projectDetailsModel != null ? projectDetailsModel.startDate : null;
                updateRegistration(3, startDateValue);
                startDate = startDateValue != null ? startDateValue.get() : null;
            } else {
                startDate = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<Date> endDateValue = projectDetailsModel != null ? projectDetailsModel.endDate : null;
                updateRegistration(4, endDateValue);
                endDate = endDateValue != null ? endDateValue.get() : null;
            } else {
                endDate = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField<String> sitename = projectDetailsModel != null ? projectDetailsModel.siteName : null;
                updateRegistration(5, sitename);
                sitenameText = sitename != null ? sitename.get() : null;
            } else {
                sitenameText = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<String> reference = projectDetailsModel != null ? projectDetailsModel.reference : null;
                updateRegistration(6, reference);
                referenceText = reference != null ? reference.get() : null;
            } else {
                referenceText = null;
            }
            long historyFlags = dirtyFlags & 0x3080L;
            if (historyFlags != 0L) {
                ObservableField<String> history = projectDetailsModel != null ? projectDetailsModel.historyText : null;
                updateRegistration(7, history);
                historyText = history != null ? history.get() : null;
                // TextUtils.isEmpty treats null and zero-length text alike: either gives
                // visibility 8 (View.GONE) and hides both history views, any other text gives 0
                // (View.VISIBLE).
                boolean empty = TextUtils.isEmpty(historyText);
                if (historyFlags != 0L) {
                    dirtyFlags |= empty ? 131072L : 65536L;
                }
                historyVisibility = empty ? 8 : 0;
            } else {
                historyText = null;
                // Defaults in these else branches are never written to a view, because each view
                // update further down is guarded by the same mask that chose the branch.
                historyVisibility = 0;
            }
            long expandableFlags = dirtyFlags & 0x3100L;
            if (expandableFlags != 0L) {
                ObservableBoolean expandable = projectDetailsModel != null ? projectDetailsModel.visibility : null;
                updateRegistration(8, expandable);
                boolean isExpandable = expandable != null ? expandable.get() : false;
                if (expandableFlags != 0L) {
                    dirtyFlags |= isExpandable ? 2097152L : 1048576L;
                }
                // A missing observable reads as false, so the toggle icon is hidden unless the
                // model's flag is true.
                expandVisibility = !isExpandable ? 8 : 0;
            } else {
                expandVisibility = 0;
            }
            long notesFlags = dirtyFlags & 0x3200L;
            if (notesFlags != 0L) {
                ObservableField<String> notes = projectDetailsModel != null ? projectDetailsModel.notes : null;
                updateRegistration(9, notes);
                notesText = notes != null ? notes.get() : null;
                // Same rule as history: null or zero-length notes hide mboundView3.
                boolean empty = TextUtils.isEmpty(notesText);
                if (notesFlags != 0L) {
                    dirtyFlags |= empty ? 32768L : 16384L;
                }
                notesVisibility = empty ? 8 : 0;
            } else {
                notesText = null;
                notesVisibility = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<String> clientName = projectDetailsModel != null ? projectDetailsModel.clientName : null;
                updateRegistration(10, clientName);
                clientNameText = clientName != null ? clientName.get() : null;
            } else {
                clientNameText = null;
            }
            long commentsFlags = dirtyFlags & 0x3800L;
            if (commentsFlags != 0L) {
                ObservableField<String> comments = projectDetailsModel != null ? projectDetailsModel.comments : null;
                updateRegistration(11, comments);
                commentsText = comments != null ? comments.get() : null;
                // Same rule as history: null or zero-length comments hide both mboundView15 and
                // mboundView16.
                boolean empty = TextUtils.isEmpty(commentsText);
                if (commentsFlags != 0L) {
                    dirtyFlags |= empty ? 524288L : 262144L;
                }
                commentsVisibility = empty ? 8 : 0;
            } else {
                commentsVisibility = 0;
                commentsText = null;
            }
        } else {
            // With none of the low 14 bits set, every guarded block below is skipped, so these
            // values only give each local a definite assignment.
            commentsVisibility = 0;
            commentsText = null;
            notesText = null;
            clientNameText = null;
            assigneeText = null;
            expandVisibility = 0;
            imagePath = null;
            historyText = null;
            historyVisibility = 0;
            endDate = null;
            sitenameText = null;
            referenceText = null;
            notesVisibility = 0;
            startDate = null;
            imageCountText = null;
        }
        // Listeners are attached only on the initial full binding
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.avatar.setOnClickListener(this.mOnDeleteClickandroidViewView);
            this.mboundView0.setOnClickListener(this.mOnEditClickandroidViewView);
            this.mboundView0.setOnLongClickListener(this.mOnRowLongClickandroidViewView);
            this.mboundView1.setOnClickListener(this.mOnAddClickandroidViewView);
            this.mboundView11.setOnClickListener(this.mOnDetailsClickandroidViewView);
            this.mboundView12.setOnClickListener(this.mOnTouchClickandroidViewView);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            ImageView imageView = this.avatar;
            // The storage path from slot 2 drives the avatar image, with the ic_image_1 drawable
            // passed alongside it.
            ImageUtils.loadImageWithGlide(imageView, imagePath, AppCompatResources.getDrawable(imageView.getContext(), com.valrivex.R.drawable.ic_image_1));
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, assigneeText);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.mboundView12.setVisibility(expandVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.mboundView13.setVisibility(historyVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, historyText);
            this.mboundView14.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.mboundView15.setVisibility(commentsVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, commentsText);
            this.mboundView16.setVisibility(commentsVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, notesText);
            this.mboundView3.setVisibility(notesVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, referenceText);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            // Dates go through ImageUtils.setDateText rather than setText: endDate fills
            // mboundView5 and startDate fills title.
            ImageUtils.setDateText(this.mboundView5, endDate);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, sitenameText);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, clientNameText);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            ImageUtils.setDateText(this.title, startDate);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // The image count is shown in subtitle, not in a view of its own.
            TextViewBindingAdapter.setText(this.subtitle, imageCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll or any field change until executeBindings takes and
            // clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the listener bit is set; the model bits follow from setModel
            this.mDirtyFlags = 8192L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations before it runs share one pass.
        requestRebind();
    }
}
