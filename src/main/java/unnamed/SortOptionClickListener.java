/*
 * Click handler for a sort menu that maps the clicked position to a column name, stores it on the
 * snag list fragment and reloads that fragment's snags.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SortOptionClickListener implements AdapterView.OnItemClickListener {
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    // Positions 1 to 6 pick a specific column, for example 3 gives "issue_created_date"; position
    // 0 and anything past 6 fall back to "issue_title".
    switch(position) {
      case 1: {
        this.fragment.sortBy = "issue_assignto";
      } break;
      case 2: {
        this.fragment.sortBy = "issue_status";
      } break;
      case 3: {
        this.fragment.sortBy = "issue_created_date";
      } break;
      case 4: {
        this.fragment.sortBy = "issues_fix_by_date";
      } break;
      case 5: {
        this.fragment.sortBy = "issue_priority";
      } break;
      case 6: {
        this.fragment.sortBy = "issue_tag";
      } break;
      default: {
        this.fragment.sortBy = "issue_title";
      } break;
    }
    // The reload uses the project id, current area id and the sortBy just stored.
    this.fragment.viewModel.loadSnags(this.fragment.project.project.id, this.fragment.areaId, this.fragment.sortBy);
  }

    public SortOptionClickListener(SnagListFragment snagListFragment) {
        this.fragment = snagListFragment;
  }

    public final SnagListFragment fragment;
}
