/*
 * Persisted fields shared by question tables, keyed by category, year, season, timezone and
 * question number, with helpers that turn those codes into display labels. getTitle appends
 * strQuestion to _getTitle, which calls strEra, strSeason and strTimezone, so every code field
 * must be non-null before a title is built.
 */
package net.veldedor.ipaip.orm;

import android.support.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;

import net.veldedor.ipaip.model.Entry;

class BaseOrm  {
  @PrimaryKey(autoincrement = true)
  public long id;

  @Column(indexed = true)
  public String category;

  @Column(indexed = true)
  public String year;

  @Column(indexed = true)
  public String season;

  @Column(indexed = true)
  public String timezone;

  @Column(indexed = true)
  public int question;

  @Nullable
  @Column
  public String c1;

  @Nullable
  @Column
  public String c2;

  @Nullable
  @Column
  public String c3;

  @Nullable
  @Column
  public String c4;

  @Nullable
  @Column
  public String c5;

  @Column
  public long created;

  public String _getTitle() {
    return strEra() + " " + strSeason() + " " + strTimezone();
  }

  public String getTitle() {
    return _getTitle() + " " + strQuestion();
  }

  public String strYear() {
    return year + "年";
  }

  /**
   * Only the code "01" yields 春期 and any other code yields 秋期; strTimezone below uses the same
   * two-way rule for 午前 and 午前II.
   */
  public String strSeason() {
    return season.equals("01") ? "春期" : "秋期";
  }

  public String strTimezone() {
    return timezone.equals("01") ? "午前" : "午前II";
  }

  public String strEra() {
    // Same rule as Entry.strEra. Year must parse as an integer or this throws. For example, "2017"
    // gives 平成29 and "2022" gives 令和4.
    return new Entry(category, year, season, timezone) {}.strEra();
  }

  public String strQuestion() {
    return "問" + question;
  }

  /**
   * Joins the four code fields with underscores, e.g. category "ap", year "2017", season "01",
   * timezone "01" gives "ap_2017_01_01".
   */
  public String getEntryUid() {
    return category + "_" + year + "_" + season + "_" + timezone;
  }
}
