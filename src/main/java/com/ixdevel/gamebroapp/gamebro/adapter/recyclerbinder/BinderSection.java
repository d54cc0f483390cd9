/*
 * Section positions follow declaration order: SECTION_NORMAL is 0, SECTION_AD is 1.
 */
package com.ixdevel.gamebroapp.gamebro.adapter.recyclerbinder;

import jp.satorufujiwara.binder.Section;

public enum BinderSection implements Section {
	SECTION_NORMAL,
	SECTION_AD;

	@Override
	public int position() {
		return ordinal();
	}

}
