// Cases of TapCallback that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                Iterable iterable = (List) mutableState.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object point : iterable) {
                    if (((RoutePointData) point).placeType != PlaceType.PLACE_EMPTY) {
                        arrayList.add(point);
                    }
                }
                if (arrayList.size() >= 2) {
                    resultCallback2.invoke(new RoutePlanEvent(arrayList));
                } else {
                    resultCallback2.invoke(IncompleteRouteEvent.INSTANCE);
                }
                return unit;