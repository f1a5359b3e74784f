/*
 * RecyclerView view types, each tied to a fixed int that adapters return from getItemViewType.
 */
package com.ixtedex.shudder.common.amc.ui.base.recyclerview;

/**
 * Enum representing the different ViewHolder types
 */

public enum ViewHolderType {
  UNKNOWN(0),
  GUEST_PREVIEW_PAGE_ONE(1),
  GUEST_PREVIEW_PAGE_TRAILER(2),
  GUEST_PREVIEW_PAGE_THREE(3),
  GUEST_PREVIEW_PAGE_FOUR(4),
  GUEST_PREVIEW_TRAILER(5),
  GUEST_PREVIEW_TRAILER_HEADER(6),
  GUEST_PREVIEW_TRAILER_FOOTER(7),
  OFFLINE_QUEUED(8),
  OFFLINE_DOWNLOADED(9),
  OFFLINE_EXPIRED(10),
  OFFLINE_QUEUED_SERIES(11),
  OFFLINE_DOWNLOADED_SERIES(12),
  OFFLINE_EXPIRED_SERIES(13),
  OFFLINE_QUEUED_EPISODE(14),
  OFFLINE_DOWNLOADED_EPISODE(15),
  OFFLINE_EXPIRED_EPISODE(16),
  VIDEO_LOADING(17),
  VIDEO(18),
  VIDEO_HEADER(19);

  int val;

  ViewHolderType(int value) {
    this.val = value;
  }

  public int getValue() {
    return val;
  }

  /**
   * Scans every constant; values 0 to 19 are each used once, so at most one matches, and an
   * unmatched int such as 20 returns UNKNOWN rather than throwing. It overloads the built-in
   * valueOf(String) and does not replace it.
   */
  public static ViewHolderType valueOf(int value) {
    for (ViewHolderType type : ViewHolderType.values()) {
      if (type.getValue() == value) {
        return type;
      }
    }
    return ViewHolderType.UNKNOWN;
  }
}
