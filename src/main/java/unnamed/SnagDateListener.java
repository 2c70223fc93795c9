/*
 * Fills the add-snag screen's raise and fix dates from a list of settings, but only when a list
 * arrives and the view model has no callback set. Every date starts from today at midnight and is
 * formatted as dd-MMM-yyyy. The settings are sorted into a fixed order, then dispatched by name
 * through a hash-then-equals switch; unknown names are skipped.
 */
package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class SnagDateListener implements Consumer<List<Setting>> {
    public final AddSnagViewModel viewModel;

    public SnagDateListener(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<Setting> list) {
        AddSnagViewModel addSnagViewModel = this.viewModel;
        Objects.requireNonNull(addSnagViewModel);
        if (list != null && addSnagViewModel.callback == null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar fields 11, 12 and 13 are hour of day, minute and second. The millisecond
            // field keeps its current value.
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            // One calendar serves every setting; whatever order the rows come in, they are taken as
            // isDateRaisedShow, isFixDateShow, noOfDays, so only fixDate sees the shifted date.
            List<String> order = Arrays.asList("isDateRaisedShow", "isFixDateShow", "noOfDays");
            // Sorts the caller's list in place, so the list must be modifiable. Names outside the
            // order list get index -1 and sort ahead of the known three.
            Collections.sort(list, (a, b) -> order.indexOf(a.getName()) - order.indexOf(b.getName()));
            Iterator<Setting> iterator = list.iterator();
            while (iterator.hasNext()) {
                String current;
                Setting setting = iterator.next();
                String name = setting.getName();
                name.hashCode();
                byte which = -1;
                int hash = name.hashCode();
                // Compares hash codes first and confirms with equals, so a different name with the
                // same hash still ends at which = -1.
                if (hash != -102008019) {
                    if (hash != 522294255) {
                        if (hash == 536633206 && name.equals("isFixDateShow"))
                            which = 2;
                    } else if (name.equals("noOfDays")) {
                        which = 1;
                    }
                } else if (name.equals("isDateRaisedShow")) {
                    which = 0;
                }
                switch (which) {
                    default:
                        continue;
                    case 2:
                        // Any value other than true, ignoring case, leaves fixDate unchanged.
                        if (!setting.getValue().equalsIgnoreCase("true"))
                            continue;
                        addSnagViewModel.fixDate.set(BindingAdapters.formatDate("dd-MMM-yyyy", calendar.getTime()));
                        continue;
                    case 1:
                        name = setting.getValue();
                        // fixDate may already hold a value from before this call, so the shift can
                        // happen even when isFixDateShow is not true. With isFixDateShow true and
                        // noOfDays "7", fixDate first becomes today, then today plus seven days.
                        current = addSnagViewModel.fixDate.get();
                        // Shifts only when noOfDays has a value and fixDate is not empty; a
                        // non-numeric value makes parseInt throw.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(current)) {
                            // Field 5 is the day of month. add rolls over into months and years,
                            // and a negative count moves the date earlier.
                            calendar.add(5, Integer.parseInt(name));
                            addSnagViewModel.fixDate.set(BindingAdapters.formatDate("dd-MMM-yyyy", calendar.getTime()));
                        }
                        continue;
                    case 0:
                        break;
                }
                // isDateRaisedShow set to "true", in any case, writes the calendar's date to
                // createDate.
                if (setting.getValue().equalsIgnoreCase("true"))
                    addSnagViewModel.createDate.set(BindingAdapters.formatDate("dd-MMM-yyyy", calendar.getTime()));
            }
        }
    }
}
