// Case 1 of ChangeObserver.onChanged: androidx.fragment's DialogFragment view-lifecycle observer (javap:
// DialogFragment$4 implements Observer<LifecycleOwner>, "DialogFragment can not be attached to a container view"),
// library code which the real library runs; not built.
            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                BaseDialogFragment dialogFragment = (BaseDialogFragment) target;
                // Content is only attached once a lifecycle owner exists and the fragment shows as
                // a dialog.
                if (lifecycleOwner != null && dialogFragment.showsDialog) {
                    final View requireView = dialogFragment.requireView();
                    // A view that already has a parent cannot become dialog content, so this is
                    // reported and nothing is attached.
                    if (requireView.getParent() != null) {
                        Logger3.report("DialogFragment can not be attached to a container view");
                        return;
                    } else if (dialogFragment.dialog != null) {
                        if (FragmentManager.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.dialog);
                        }
                        dialogFragment.dialog.setContentView(requireView);
                        return;
                    } else {
                        return;
                    }
                }
                return;
