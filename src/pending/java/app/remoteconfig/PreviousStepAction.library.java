// Case 0 of PreviousStepAction.invoke: foundation's pager item provider lambda (rememberPagerItemProviderLambda:
// PagerLayoutIntervalContent(latestContent.value, latestKey.value, pageCount())), library code; not built.
            case 0:
                return new ContentHolder((ContentFunction) this.state.getValue(), (Function1) this.flag.getValue(), ((Number) this.onDone.invoke()).intValue());
