/*
 * Orma table row that stores the inherited question fields plus an integer checked value.
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class Check extends BaseOrm {
  @Nullable
  @Column
  public int checked;
}
