package app.booster.core;

import android.content.Context;
import android.view.SubMenu;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SubMenuBuilder extends MenuBuilder {

	public SubMenuBuilder(Context context) {
		super(context);
	}

	@NonNull
	@Override
	public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
		final MenuItemImpl item = (MenuItemImpl) addInternal(group, id, categoryOrder, title);
		final androidx.appcompat.view.menu.SubMenuBuilder subMenu = new androidx.appcompat.view.menu.SubMenuBuilder(getContext(), this, item);
		item.setSubMenu(subMenu);
		return subMenu;
	}

}
