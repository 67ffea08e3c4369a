/*
 * Completes a task source from installation token updates. A failure sets the task's exception. A
 * token completes the task with a TokenResult only when its registration status is 4, the
 * validator does not find it expired, and it carries an auth token.
 */
package app.remoteconfig;

public final class TokenResultListener implements StateListener {
  public final TokenUtils tokenValidator;
  public final TaskSource taskSource;

  public TokenResultListener(TokenUtils tokenValidator, TaskSource taskSource) {
    this.tokenValidator = tokenValidator;
    this.taskSource = taskSource;
  }

  @Override
  public boolean onFailure(Exception e) {
    this.taskSource.setException(e);
    return true;
  }

  @Override
  public boolean onTokenReceived(InstallationEntry token) {
    // Any other status, or an expired token, returns false and leaves the task pending.
    if (token.registrationStatus == 4 && !this.tokenValidator.isExpired(token)) {
      String authToken = token.authToken;
      if (authToken != null) {
        long expiresIn = token.expiresInSecs;
        long creationTime = token.tokenCreationTime;
        TokenResult result = new TokenResult(expiresIn, creationTime, authToken);
        this.taskSource.setResult(result);
        return true;
      } else {
        // A matching entry without an auth token is reported through Nulls.fail and returns false.
        Nulls.fail("Null token");
        return false;
      }
    } else {
      return false;
    }
  }
}
