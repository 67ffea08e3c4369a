// Library pieces of OfferFlowCollector (R8 merged these collect lambdas of library classes into it;
// the real libraries run them themselves): kind 5 material3 IndicatorLineNode.trackFocusState, kind 6
// foundation LinkStateInteractionSourceObserver.collectInteractionsForLinks, kind 9 material3
// internal.MappedInteractionSource, kind 14 material3 switch ThumbNode. Not built (see stubs/README).
//
// Their import aliases, as OfferFlowCollector.kt had them:
// import androidx.collection.MutableObjectList as EventBuffer
// import androidx.compose.foundation.interaction.Interaction as Event
// import androidx.compose.foundation.interaction.HoverInteraction.Enter as Reset
// import androidx.compose.foundation.interaction.HoverInteraction.Exit as ResetEnd
// import androidx.compose.foundation.interaction.FocusInteraction.Focus as Added
// import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as Removed
// import androidx.compose.foundation.interaction.PressInteraction.Press as Updated
// import androidx.compose.foundation.interaction.PressInteraction.Release as Changed
// import androidx.compose.foundation.interaction.PressInteraction.Cancel as Cleared
// import androidx.compose.ui.geometry.Offset
// import kotlin.jvm.internal.Ref.IntRef as Counter

            5 -> {
                val event = value as Event
                val list = this.downstream as ArrayList<Event>
                if (event is Added) {
                    list.add(event)
                } else if (event is Removed) {
                    // A Removed event takes out its matching Added event by reference; if that
                    // event is not in the list, nothing changes.
                    list.remove(event.focus)
                }
                val hasItems = list.isNotEmpty()
                val state = this.owner as ScrollableFlowState
                // State is written and the refresh runs only when the list moves between empty and
                // non-empty, not on every event.
                if (hasItems != state.expanded) {
                    state.expanded = hasItems
                    state.launchCollectors()
                }
            }

            6 -> {
                val event = value as Event
                val changeCounter = this.owner as ChangeCounter
                val buffer = this.downstream as EventBuffer<Event>
                // Reset, Added and Updated are buffered; the other known event kinds remove the
                // event they point back to through start. Any other event type changes nothing but
                // still triggers a recount.
                if (!((event is Reset)) && !((event is Added)) && !((event is Updated))) {
                    if (event is ResetEnd) {
                        buffer.remove(event.enter)
                    } else if (event is Removed) {
                        buffer.remove(event.focus)
                    } else if (event is Changed) {
                        buffer.remove(event.press)
                    } else if (event is Cleared) {
                        buffer.remove(event.press)
                    }
                } else {
                    buffer.add(event)
                }
                val items = buffer
                val size = buffer.size
                var changeFlags = 0
                // The flags are rebuilt from the whole buffer on every event, so a bit clears only
                // when its last matching event leaves the buffer.
                for (i in 0 until size) {
                    val next = items[i] as Event
                    if (next is Reset) {
                        changeFlags = changeFlags or 2
                    } else if (next is Added) {
                        changeFlags = changeFlags or 1
                    } else if (next is Updated) {
                        changeFlags = changeFlags or 4
                    }
                }
                // Bits: 1 means an Added event is buffered, 2 a Reset, 4 an Updated. Buffering
                // Added and Updated gives 1 or 4 = 5.
                changeCounter.counter.update(changeFlags)
            }

            9 -> {
                val registry = this.owner as CacheRegistry
                val entries = registry.entries
                var event = value as Event
                if (event is Updated) {
                    val shifted = Updated(
                        Offset(MapLocation.combine(event.pressPosition.packedValue, (registry.owner.invoke() as Offset).packedValue))
                    )
                    // The shifted event is stored under the original event as key, so later
                    // Cleared or Changed events that point to the original can find and emit the
                    // shifted one instead.
                    entries[event] = shifted
                    event = shifted
                } else if (event is Cleared) {
                    // If no shifted entry exists, the Cleared event is forwarded unchanged.
                    val start = entries.remove(event.press) as Updated?
                    if (start != null) {
                        event = Cleared(start)
                    }
                } else if (event is Changed) {
                    val start = entries.remove(event.press) as Updated?
                    if (start != null) {
                        event = Changed(start)
                    }
                }
                (this.downstream as FlowCollector<Any?>).emit(event)
            }

            14 -> {
                val event = value as Event
                val counter = this.downstream as Counter
                if (event is Updated) {
                    counter.element++
                } else if (event is Changed) {
                    counter.element--
                } else if (event is Cleared) {
                    counter.element--
                }
                // The count goes up on Updated and down on Changed or Cleared; the node is
                // invalidated only when the count crosses zero.
                val isActive = counter.element > 0
                val node = this.owner as IconSizeNode
                if (node.isLarge != isActive) {
                    node.isLarge = isActive
                    IconResources.invalidateMeasurement(node)
                }
            }

