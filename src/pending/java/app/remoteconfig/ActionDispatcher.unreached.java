// Cases of ActionDispatcher that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                cf4 it = (cf4)p;
                // Calling getClass() throws NullPointerException for a null argument, so cases
                // that do this reject null before touching the target. Cases 18, 24, 27 and 28
                // skip the check and pass null on.
                it.getClass();
                ((qg4)this.receiver).d(it);
                return Unit.INSTANCE;
// kind 2, from method invoke
            case 2:
                kz5 it3 = (kz5)p;
                it3.getClass();
                ((iz5)this.receiver).getClass();
                // Clearing happens while holding iz5.b and only when iz5.c is this exact object,
                // by identity. A different value in iz5.c is left in place.
                synchronized (iz5.b) {
                    if (iz5.c == it3) iz5.c = null;
                }
                return Unit.INSTANCE;
// kind 4, from method invoke
            case 4:
                fg6 it5 = (fg6)p;
                it5.getClass();
                ((kg6)this.receiver).b(it5);
                return Unit.INSTANCE;
// kind 17, from method invoke
            case 17:
                String query = (String)p;
                query.getClass();
                final TransitViewModel viewModel4 = (TransitViewModel)this.receiver;
                viewModel4.getClass();
                final MutableStateFlow _state2 = viewModel4.uiState;
                final TrackingEvent currentStep2 = ((TransitExploreState)_state2.getValue()).getCurrentPage();
                LinesState currentSearchStep2 = null;
                if (currentStep2 instanceof LinesState) currentSearchStep2 = (LinesState)currentStep2;
                else currentSearchStep2 = null;

                // Outside a search step, the query is dropped and no job starts.
                if (currentSearchStep2 != null) {
                    Object snapshot3, snapshot4;
                    do {
                        snapshot3 = _state2.getValue();
                        snapshot4 = (TransitExploreState)snapshot3;
                    } while (!_state2.compareAndSet(snapshot3, TransitExploreState.copy((TransitExploreState)snapshot4, false, null, LineGroup.copy(((TransitExploreState)snapshot4).lines, query, null, false, false, false, 61), null, null, null, null, null, null, null, null, false, 4091)));

                    // The previous searchJob gets e(null) before the field is replaced, so the
                    // field always holds the newest job.
                    final Job j = viewModel4.nearbyJob;
                        if (j != null) j.cancel(null);

                    viewModel4.nearbyJob = CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel4), null, null, new ti4(query, viewModel4, currentSearchStep2, null), 3);
                }
                return Unit.INSTANCE;
// kind 14, from method invoke (its one creator, NavigationMapScreen2, passes four other arguments and is itself named nowhere)
            case 14:
                final Function1 dialog = (Function1)p;
                final hf7 adapter = (hf7)this.receiver;
                adapter.b.a(dialog);
                return Unit.INSTANCE;
