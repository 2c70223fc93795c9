/*
 * Presents a menu's items as list rows, with the expanded item hidden. Rows come from the
 * non-action items when useAllItems is set, and from the visible items otherwise. checkedIndex
 * marks the expanded item's slot among the non-action items, and getCount and getItem skip that
 * slot. notifyDataSetChanged recomputes the slot before the list refreshes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuItemAdapter extends BaseAdapter {
  /**
   * Holds -1 when no item is expanded, or when the expanded item is not among the non-action
   * items.
   */
  public int checkedIndex;
  public final int itemLayout;
  public MenuModel menu;
  public final boolean useAllItems;
  public boolean showIcons;
  public final LayoutInflater inflater;

  public MenuItemAdapter(MenuModel menu, LayoutInflater inflater, boolean useAllItems, int itemLayout) {
    this.checkedIndex = -1;
    this.useAllItems = useAllItems;
    this.inflater = inflater;
    this.menu = menu;
    this.itemLayout = itemLayout;
    updateSelectedIndex();
  }
  
  public void updateSelectedIndex() {
    MenuModel mMenu = this.menu;
    MenuEntry mExpandedItem = mMenu.expandedItem;
    if (mExpandedItem != null) {
      mMenu.flagActionItems();
      ArrayList<MenuEntry> mNonActionItems = mMenu.nonActionItems;
      int mNonActionItemsSize = mNonActionItems.size();
      for (int i = 0; i < mNonActionItemsSize; i++) {
        MenuEntry item = mNonActionItems.get(i);
        if (item == mExpandedItem) {
          this.checkedIndex = i;
          return;
        }
      } 
    } 
    this.checkedIndex = -1;
  }
  
  @Override
  public MenuEntry getItem(int position) {
    ArrayList<MenuEntry> arrayList;
    if (this.useAllItems) {
      this.menu.flagActionItems();
      arrayList = this.menu.nonActionItems;
    } else {
      arrayList = this.menu.getVisibleItems();
    } 
    // Shifts positions past the hidden slot. With checkedIndex 2, positions 0 and 1 map to items 0
    // and 1, and position 2 maps to item 3.
    if (this.checkedIndex >= 0 && position >= this.checkedIndex)
      position++; 
    return arrayList.get(position);
  }
  
  @Override
  public int getCount() {
    ArrayList<MenuEntry> items;
    if (this.useAllItems) {
      this.menu.flagActionItems();
      items = this.menu.nonActionItems;
    } else {
      items = this.menu.getVisibleItems();
    } 
    if (this.checkedIndex < 0)
      return items.size(); 
    // One row fewer than there are items, for the hidden expanded item.
    return items.size() - 1;
  }
  
  @Override
  public long getItemId(int position) {
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null)
      convertView = this.inflater.inflate(this.itemLayout, parent, false); 
    int groupId = getItem(position).groupId;
    int previousPosition = position - 1;
    // The first row has no predecessor, so it compares with itself and never gets a divider. A
    // divider appears only where the group id changes and the menu enables group dividers.
    int previousGroupId = previousPosition >= 0 ? getItem(previousPosition).groupId : groupId;
    // convertView is cast both here and to MenuViewSpec.ItemView below, so itemLayout must inflate
    // a view that is both types.
    ListMenuItemView listMenuItemView = (ListMenuItemView) convertView;
    listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
    MenuViewSpec.ItemView itemView = (MenuViewSpec.ItemView) convertView;
    if (this.showIcons)
      listMenuItemView.setForceShowIcon(true); 
    itemView.initialize(getItem(position), 0);
    return convertView;
  }
  
  @Override
  public void notifyDataSetChanged() {
    updateSelectedIndex();
    super.notifyDataSetChanged();
  }
}
