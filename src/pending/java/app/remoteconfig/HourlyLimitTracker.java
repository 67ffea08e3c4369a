/*
 * Groups usage entries into a batch that must share one clock hour and stay under configured caps.
 * tryRecord creates its lists on first use. It rejects an entry from a different hour than the
 * first entry, or one whose size would push the running total to MAX_ENTRIES or above. Otherwise
 * it stores the entry with its start time and reports whether the batch still has room under
 * ENTRY_LIMIT.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class HourlyLimitTracker {
  public final SettingsProvider settings;
  public Account account;
  public long totalDuration;
  public ArrayList entries;
  public ArrayList timestamps;

  public HourlyLimitTracker(SettingsProvider settings) {
    this.settings = settings;
  }

  public final boolean tryRecord(long start, UsageEntry entry) {
    if (this.entries == null) {
      this.entries = new ArrayList<>();
    }
    if (this.timestamps == null) {
      this.timestamps = new ArrayList<>();
    }
    // Only entries that fall into the same hour as the first one are grouped
    if (!this.entries.isEmpty() && ((UsageEntry) this.entries.get(0)).getTimeMillis() / 1000L / 60L / 60L != entry.getTimeMillis() / 1000L / 60L / 60L) {
      return false;
    } else {
      long totalAfter = this.totalDuration + entry.getSize();
      String accountIdValue = null;
      // With LIMIT_ENABLED on, the first entry is accepted even if its size alone reaches the cap.
      // With it off, every entry, the first included, is checked against the cap.
      if (this.settings.getFlags().isEnabled(null, FlagList.LIMIT_ENABLED)) {
        if (!this.entries.isEmpty()) {
          this.settings.getFlags();
          if (totalAfter >= Math.max(0, ((Integer) FlagList.MAX_ENTRIES.get(null)).intValue())) {
            return false;
          }
        }
      } else {
        this.settings.getFlags();
        if (totalAfter >= Math.max(0, ((Integer) FlagList.MAX_ENTRIES.get(null)).intValue())) {
          return false;
        }
      }

      this.totalDuration = totalAfter;
      this.entries.add(entry);
      this.timestamps.add(Long.valueOf(start));
      Account localAccount = this.account;
      if (localAccount != null) {
        accountIdValue = localAccount.getId();
      }

      // By this point the entry is already stored. A false result here means the batch is now
      // full, unlike the earlier false results, which reject the entry. The limit is never below
      // 1.
      if (this.entries.size() < Math.max(1, this.settings.getFlags().getInt(accountIdValue, FlagList.ENTRY_LIMIT))) {
        return true;
      }

      return false;
    }
  }
}
