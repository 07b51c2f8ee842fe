/*
 * Single-method callback taking a String and an int when an item is selected.
 */
package app.simplelist;

public interface OnItemSelectListener
{
    void onItemSelected(String s, int i);
}
