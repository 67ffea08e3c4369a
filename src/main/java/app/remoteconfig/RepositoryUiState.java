package app.remoteconfig;

/**
 * Written from its caller (the first commit lacks it): the starting state of RepositoryViewModel's
 * store. No member of it is read.
 */
public final class RepositoryUiState {
}
