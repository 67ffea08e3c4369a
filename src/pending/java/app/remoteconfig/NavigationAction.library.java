// Library pieces of NavigationAction (R8 merged these Function0 bodies of a library
// into it; the real library runs them itself), not built (see stubs/README): cases 5 and 6 are
// firebase-sessions' DataStore file producers (a later firebase-sessions than the served 1.0.2, as
// LambdaDispatcher's case 7: the "firebaseSessions/sessionConfigsDataStore.data" and
// "firebaseSessions/sessionDataStore.data" files, DataStoreFiles = datastore's dataStoreFile, FileChecks
// its produced-file check). Those kinds fall to NavigationAction's default branch.
            case 5:
                File sessionConfigDataStoreFile = DataStoreFiles.resolveFile(this.context,
                        "firebaseSessions/sessionConfigsDataStore.data");
                FileChecks.check(sessionConfigDataStoreFile);
                return sessionConfigDataStoreFile;
            case 6:
                File sessionDataStoreFile = DataStoreFiles.resolveFile(this.context,
                        "firebaseSessions/sessionDataStore.data");
                FileChecks.check(sessionDataStoreFile);
                return sessionDataStoreFile;
