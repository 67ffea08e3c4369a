// Cases of TransformingFlow that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method collect
            case 0:
                // Per-collection flag given to the collector, so each collect call starts with its
                // own state.
                BooleanHolder flag = new BooleanHolder();
                Object obj = source.collect(new TransformFlowCollector(flag, collector, functionObject, 4), c);
                if (obj == suspended){
                    return obj;
                }else{
                    return result;
                }
