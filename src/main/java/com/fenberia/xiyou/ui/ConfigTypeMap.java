/*
 * Builds a lookup table indexed by ButtonType ordinal, for switching on dialog button types.
 */
package com.fenberia.xiyou.ui;

import com.custom.dynamic.uicomponents.dialog.ButtonType;

public abstract class ConfigTypeMap {

    // Maps ButtonType ordinals to switch case indices.
    public static final int[] $SwitchMap$com$custom$dynamic$uicomponents$dialog$ButtonType = new int[ButtonType.values().length];

    static {
        // POSITIVE maps to 1 and NEGATIVE to 2. Every other ButtonType keeps the default 0, so a
        // switch over this table falls to its default branch.
        $SwitchMap$com$custom$dynamic$uicomponents$dialog$ButtonType[ButtonType.POSITIVE.ordinal()] = 1;
        $SwitchMap$com$custom$dynamic$uicomponents$dialog$ButtonType[ButtonType.NEGATIVE.ordinal()] = 2;
    }

    public ConfigTypeMap() {
    }
}
