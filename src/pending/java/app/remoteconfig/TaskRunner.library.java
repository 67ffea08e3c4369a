// Library pieces of TaskRunner (R8 merged these no-argument lambdas of library classes into it; the
// real libraries run them themselves), not built (see stubs/README): case 0 foundation
// TextStringSimpleNode / case 5 TextAnnotatedStringNode applySemantics clear-substitution lambdas,
// case 2 foundation TextContextMenuToolbarHandlerNode.derivedData_delegate$lambda$0, case 3 ui
// TextInputServiceAndroid's baseInputConnection lazy, case 6 foundation ToggleableNode's onClick,
// case 13 work-runtime WorkContinuationImpl.lambda$enqueue$0 (EnqueueRunnable.enqueue inlined),
// case 14 work-runtime WorkManagerImpl.lambda$rescheduleEligibleWork$0, case 1 foundation
// TextContextMenuHelperApi28.textClassificationItem$lambda$2, case 11 window Version's bigInteger lazy. The default branch
// (work-runtime Worker.startWork's doWork lambda) stays in TaskRunner as its fallthrough.
            case 0:
                LayoutCacheNode layoutCacheNode = (LayoutCacheNode) obj;
                // Clearing the cache before invalidating makes measure, draw and semantics
                // recompute from scratch.
                layoutCacheNode.cache = null;
                FloatUtil.invalidateMeasurement(layoutCacheNode);
                IconResources.invalidateDraw(layoutCacheNode);
                ActivityOptionsBase.invalidateSemantics(layoutCacheNode);
                return Boolean.TRUE;
            case 2:
                NodeInstance menuNode = (TextMenuNode) obj;
                // A detached node returns the empty menu data rather than querying the node.
                return menuNode.isAttached ? LoadState.menuData(menuNode) : TextContextMenuData.EMPTY;
            case 3:
                InputConnectionHost inputConnectionHost = (InputConnectionHost) obj;
                return new BaseInputConnection(inputConnectionHost.view, false);
            case 5:
                DrawCacheNode drawCacheNode = (DrawCacheNode) obj;
                drawCacheNode.cache = null;
                FloatUtil.invalidateMeasurement(drawCacheNode);
                IconResources.invalidateDraw(drawCacheNode);
                ActivityOptionsBase.invalidateSemantics(drawCacheNode);
                return Boolean.TRUE;
            case 6:
                ToggleNode toggleNode = (ToggleNode) obj;
                toggleNode.onToggle.invoke(!toggleNode.checked);
                return unit;
            case 13:
                WorkChain workChain = (WorkChain) obj;
                String str2 = EnqueueRunner.LOG_TAG;
                LoaderAnchor workManagerImpl = workChain.manager;
                WorkDatabase workDatabase = workManagerImpl.database;
                HashSet hashSet = new HashSet<>();
                // The set starts with this chain's own ids; if any of them is also a prerequisite
                // the chain loops back on itself.
                hashSet.addAll(workChain.ids);
                HashSet prerequisites = WorkChain.prerequisitesFor(workChain);
                Iterator it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // With no cycle found the chain's own ids are removed again, leaving the
                        // set empty.
                        hashSet.removeAll(workChain.ids);
                        break;
                    }
                    if (prerequisites.contains((String) it.next())) {
                        i = 1;
                        break;
                    }
                }
                if (i == 0) {
                    SchedulerHub schedulerHub = workManagerImpl.configuration;
                    // The limit check and the enqueue run in one transaction so a failure leaves
                    // no partial work in the database.
                    workDatabase.beginTransaction();
                    boolean needsScheduling;
                    try {
                        WorkPolicies.checkTriggerLimits(workDatabase, schedulerHub, workChain);
                        needsScheduling = EnqueueRunner.processContinuation(workChain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Schedulers are only told about new work after the transaction has committed.
                    if (needsScheduling) {
                        SchedulerUtils.schedule(schedulerHub, workDatabase, workManagerImpl.schedulers);
                    }
                    result = unit;
                } else {
                    // A cyclic chain fails here and result stays null.
                    Failures.fail("WorkContinuation has cycles (", workChain, ")");
                }
                return result;
            case 14:
                LoaderAnchor workManagerImpl2 = (LoaderAnchor) obj;
                WorkDatabase workDatabase2 = workManagerImpl2.database;
                Context context2 = workManagerImpl2.context;
                String str3 = SystemJobs.LOG_TAG;
                // From API 34 the jobs of the app's scheduler wrapper are cancelled first, then
                // the remaining pending jobs one by one.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.of(context2).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context2.getSystemService("jobscheduler");
                ArrayList pendingJobs = SystemJobs.getPendingJobs(context2, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it2 = pendingJobs.iterator();
                    while (it2.hasNext()) {
                        SystemJobs.cancelJob(jobScheduler, ((JobInfo) it2.next()).getId());
                    }
                }
                ((Number) BuildersKt.performQuery(workDatabase2.w().a, false, true, new WorkSpecQuery(5))).intValue();
                // After clearing the system jobs, all work is rescheduled from the database.
                SchedulerUtils.schedule(workManagerImpl2.configuration, workDatabase2, workManagerImpl2.schedulers);
                return unit;
// Case 1: foundation TextContextMenuHelperApi28.textClassificationItem$lambda$2 (the action's intent sent).
            case 1:
                RemoteActionHelper.release((RemoteAction) obj);
                return unit;
// Case 11: window 1.5.0 androidx.window.core.Version.bigInteger_delegate$lambda$0 (major, minor, patch).
            case 11:
                TripleWord tripleWord = (TripleWord) obj;
                // Packs three words into one value as high:middle:low, each shifted by 32 bits;
                // for example high 1, middle 0, low 2 gives 2^64 + 2.
                return BigInteger.valueOf(tripleWord.high).shiftLeft(32).or(BigInteger.valueOf(tripleWord.middle)).shiftLeft(32).or(BigInteger.valueOf(tripleWord.low));
