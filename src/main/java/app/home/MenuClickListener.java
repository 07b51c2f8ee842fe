/*
 * Callback for a tapped menu entry, with its title, url and items.
 */
package app.home;

import com.beldetra.pda.data.dto.MenuItem;

public interface MenuClickListener {
    void onMenuClick(String title, String url, MenuItem[] params);
}
