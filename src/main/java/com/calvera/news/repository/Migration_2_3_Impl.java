package com.calvera.news.repository;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Automatic migration from schema 2 to 3: the News table keeps its layout, so no step is taken.
 */
final class Migration_2_3_Impl extends Migration {
  public Migration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
