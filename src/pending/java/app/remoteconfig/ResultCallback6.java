/*
 * A single-method callback that receives a ResultEvent through dispatch.
 */
package app.remoteconfig;

public interface ResultCallback6 {
   void dispatch(ResultEvent event);
}
