// Library code that R8 merged into app.remoteconfig.CallbackDispatcher (a Consumer switching on kind); the real
// library runs it itself. The cases' lines stand here unchanged, under a line naming
// the library class they belong to; CallbackDispatcher keeps the app's kind (the billing product query). Not compiled.

// androidx.core's FontRequestWorker consumers (javap: LOCK, PENDING_REPLIES of Consumer<TypefaceResult>): 0 the reply to CallbackWithHandler.onTypefaceResult, 1 the pending replies handed the result
        FontResult fontResult;
            case 0:
                fontResult = (FontResult) obj;
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((ComponentHolder) this.target).onFontRetrieved(fontResult);
                break;
            case 1:
                fontResult = (FontResult) obj;
                ArrayList arrayList = null;
                Object lock = FontRequests.LOCK;
                synchronized (lock) {
                    KeyedMap pending = FontRequests.PENDING;
                    String str = (String) this.target;
                    ArrayList arrayList2 = (ArrayList) pending.get(str);
                    if (arrayList2 != null) {
                        pending.remove(str);
                        arrayList = arrayList2;
                    }
                }
                if (arrayList != null) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        ((ValueConsumer) arrayList.get(i)).accept(fontResult);
                    }
                    break;
                } else {
                    return;
                }
