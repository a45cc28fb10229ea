/*
 * Declares an Orma table entity with one nullable text column, memo, alongside whatever BaseOrm
 * supplies.
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class Memo extends BaseOrm {
    @Nullable
    @Column
    public String memo;
}
