/*
 * Abstract contract for a toolbar action mode. Subclasses supply the menu, inflater, title,
 * subtitle and custom view, and implement finish and invalidate. Titles and subtitles can be set
 * either as text or from resource ids. The tag and titleOptional fields are public, and this class
 * itself reads neither.
 */
package app.remoteconfig;

import android.view.MenuInflater;
import android.view.View;

public abstract class ToolbarActionMode {
  public Object tag;
  public boolean titleOptional;

  public abstract void finish();

  public abstract View getCustomView();

  public abstract jq4 getMenu();

  public abstract MenuInflater getMenuInflater();

  public abstract CharSequence getTitle();

  public abstract CharSequence getSubtitle();

  public abstract boolean isTitleOptional();

  public abstract void invalidate();

  public abstract void setCustomView(View view);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract void setSubtitleRes(int resId);

  public abstract void setTitle(CharSequence title);

  public abstract void setTitleOptional(boolean titleOptional);

  public abstract void setTitleRes(int resId);
}
