/*
 * Gets an operation's result through onSuccess, or its error through onFailure.
 */
package ads.core;

public interface ResultCallback {
  void onSuccess(Object result);

  void onFailure(Throwable e);
}
