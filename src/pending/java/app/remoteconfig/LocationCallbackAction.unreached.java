// Cases of LocationCallbackAction that no code in the tree creates; kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                String placeName = locationDetails.placeName;
                LngLat lngLat = locationDetails.placeLngLat;
                resultCallback2.invoke(new PlaceResult(lngLat, placeName));
                return unit;
            }
