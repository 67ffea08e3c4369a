// Library code that R8 merged into app.remoteconfig.TaggedPolicy (one class serving many library interfaces
// under obfuscated names, kind picking the role); the real libraries run it themselves. 
// These members' lines stand here unchanged, each block under a line naming the library class it
// belongs to; TaggedPolicy keeps the app's air-quality lookup and the shared instances that the library copies
// in src/pending still name. No caller in the tree outside library copies uses these members. Not compiled.

// Lottie DefaultLottieNetworkFetcher.fetchSync (GET, connect, DefaultLottieFetchResult) and its ScaleXYParser (k: percentages of scale)
    /**
     * Opens and connects a GET request and returns it wrapped. The response status is not checked
     * here.
     */
    public static ie1 fetchUrl(String url) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new ie1(urlConnection);
    }
    @Override
    public Object k(l73 reader, float scale) {
        // Token 1 means the values are wrapped in an array, which is opened here and closed after
        // any extra entries are skipped.
        int token = reader.x();
        byte isArray = 0;
        if (token == 1) {
            isArray = 1;
        }
        if (isArray != 0) {
            reader.a();
        }
        float x = (float) reader.r();
        float y = (float) reader.r();
        while (reader.m()) {
            reader.K();
        }
        if (isArray != 0) {
            reader.e();
        }
        // Values are read as percentages of scale. For example, 50 and 25 at scale 2 give 1.0 and
        // 0.5.
        return new kl6((x / 100.0f) * scale, (y / 100.0f) * scale);
    }

// the Facebook SDK's on-device ML (ModelManager's facebook_ml/ directory, FeatureExtractor/text normalisation to 128 UTF-8 ints under CrashShieldHandler)
    public static final File getMlDirectory() {
        // Returns null when this class is in h61.a's set, or when the directory neither exists nor
        // can be created.
        if (h61.a.contains(TaggedPolicy.class)) {
            return null;
        }
        try {
            File file = new File(u22.a().getFilesDir(), "facebook_ml/");
            if (file.exists() || file.mkdirs()) {
                return file;
            }
            return null;
        } catch (Throwable e) {
            h61.a(TaggedPolicy.class, e);
            return null;
        }
    }
    public String normalizeWhitespace(String raw) {
        // Returns null when this instance is in h61.a's set, or when any step throws; the failure
        // is reported to h61.a first.
        if (h61.a.contains(this)) {
            return null;
        }
        try {
            raw.getClass();
            int start = 0;
            int end = raw.length() - 1;
            boolean startTrimmed = false;
            while (start <= end) {
                char st = raw.charAt(startTrimmed ? end : start);
                // Characters at or below a space (code 32) count as trimmed.
                boolean isSpace = n48.i(st, 32) <= 0;

                if (!startTrimmed) {
                    if (isSpace) {
                        start++;
                    } else {
                        startTrimmed = true;
                    }
                } else {
                    if (!isSpace) {
                        break;
                    }
                    end--;
                }
            }

            String trimmed = raw.subSequence(start, end + 1).toString();

            Pattern whitespace = Pattern.compile("\\s+");
            whitespace.getClass();
            CharSequence input = trimmed;

            m77.o0(0);
            Collection collection;
            Matcher matcher = whitespace.matcher(input);

            // With no match, the whole trimmed text is the single element, so it is returned
            // unchanged.
            if (!matcher.find()) {
                collection = eo0.w(input.toString());
            } else {
                ArrayList<String> list = new ArrayList<>(10);
                int offset = 0;
                do {
                    list.add(input.subSequence(offset, matcher.start()).toString());
                    offset = matcher.end();
                } while (matcher.find());
                list.add(input.subSequence(offset, input.length()).toString());
                collection = list;
            }

            Object[] arrays = collection.toArray(new String[0]);
            String text = TextUtils.join(" ", arrays);
            return text;
        } catch (Throwable e) {
            h61.a(this, e);
            return null;
        }
    }
    public int[] encodeToInts(String raw) {
        if (h61.a.contains(this)) {
            return null;
        }
        try {
            raw.getClass();
            // Output is always 128 entries. UTF-8 bytes beyond 128 are dropped, and shorter input
            // is zero-padded.
            int[] array = new int[128];

            // A null result here makes getBytes throw; the catch below then returns null.
            String normalized = normalizeWhitespace(raw);

            Charset utf8 = Charset.forName("UTF-8");
            utf8.getClass();

            byte[] bytes = normalized.getBytes(utf8);
            bytes.getClass();
            for (int i = 0; i < 128; ++i) {
                if (i < bytes.length) {
                    // Masking gives the unsigned byte value, from 0 to 255.
                    array[i] = bytes[i] & 0xff;
                } else {
                    array[i] = 0;
                }
            }
            return array;
        } catch (Throwable e) {
            h61.a(this, e);
            return null;
        }
    }

// ZXing DataMatrix Base256Encoder.encode (length prefix, 255-state randomisation)
    @Override
    public void g(xw1 encoder) {
        // The first character reserves room for the length prefix filled in below.
        StringBuilder messageBuilder = new StringBuilder();
        int i = 0;
        messageBuilder.append('\0');
        StringBuilder codewords;
        while (true) {
            boolean hasMore = encoder.b();
            codewords = encoder.c;
            if (!hasMore) {
                break;
            }
            messageBuilder.append(encoder.a());
            int position = ++encoder.d;
            // Stops consuming as soon as xl2.E no longer returns 5 for the next position, and
            // resets e.
            if (xl2.E(encoder.a, position, 5) != 5) {
                encoder.e = 0;
                break;
            }
        }
        int dataCount = messageBuilder.length() - 1;
        int currentSize = codewords.length() + dataCount + 1;
        encoder.c(currentSize);
        // Latching depends on whether capacity remains after the current size is reserved.
        boolean requiresLatching = encoder.f.b - currentSize > 0;
        if (encoder.b() || requiresLatching) {
            // Length prefix: one byte up to 249, two bytes above
            if (dataCount <= 249) {
                messageBuilder.setCharAt(0, (char) dataCount);
            } else {
                // The two-byte form reaches 1555, since 1555/250 + 249 = 255. For example, 300
                // becomes 250 followed by 50.
                if (dataCount > 1555) {
                    jq.f("Message length not in valid ranges: " + dataCount);
                    return;
                }
                messageBuilder.setCharAt(0, (char) (dataCount / 250 + 249));
                messageBuilder.insert(1, (char) (dataCount % 250));
            }
        }

        int length = messageBuilder.length();
        for (; i < length; i++) {
            char c = messageBuilder.charAt(i);
            // Position-dependent randomization of each codeword
            int randomized = (codewords.length() + 1) * 149 % 255 + 1 + c;
            if (randomized > 255) {
                randomized -= 256;
            }
            encoder.d((char) randomized);
        }
    }

// play-services-measurement flags (zza: the measurement.* flag reads by kind)
    @Override
    public Object zza() {
        // Each kind reads one measurement flag, using the default shown when no value is set. The
        // default branch covers every kind not listed.
        switch (this.kind) {
            case 23:
                List flags = t69.a;
                ws8.b.get();
                return ((String) xs8.a.e(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get());

            case 24:
                List flags2 = t69.a;
                ws8.b.get();
                // The Long flag is narrowed to int, so values beyond the int range wrap.
                return (int) ((Long) xs8.a.c(74, "measurement.upload.max_realtime_events_per_day", 10L).get()).longValue();
            case 25:
                List flags3 = t69.a;
                ws8.b.get();
                return (int) ((Long) xs8.a.c(46, "measurement.sgtm.upload.batches_retrieval_limit", 5L).get()).longValue();
            case 26:
                List flags4 = t69.a;
                ws8.b.get();
                return (Long) xs8.a.c(53, "measurement.upload.stale_data_deletion_interval", 86400000L).get();
            case 27:
                List flags5 = t69.a;
                bu8.b.get();
                return ((Boolean) cu8.a.b(0, "measurement.test.boolean_flag", false).get());
            case 28:
                List flags6 = t69.a;
                ws8.b.get();
                return (int) ((Long) xs8.a.c(26, "measurement.rb.attribution.client.min_ad_services_version", 7L).get()).longValue();
            default:
                List flags7 = t69.a;
                ws8.b.get();
                return (int) ((Long) xs8.a.c(25, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L).get()).longValue();
        }
    }

// the remaining obfuscated library interface methods: a (byte range copy), b (compose-ui ContentScale.Crop's scale factor), create, d, e, j (compose-runtime neverEqualPolicy's equivalent, kind 3 'NeverEqualPolicy'), and the kind-19 constructor
    /**
     * The argument is ignored; instances built this way always get kind 19.
     */
    public TaggedPolicy(n original) {
        this.kind = 19;
    }
    @Override
    public byte[] a(byte[] input, int start, int end) {
        return Arrays.copyOfRange(input, start, end + start);
    }
    @Override
    public long b(long a, long b) {
        float x = Float.intBitsToFloat((int) (b >> 32)) / Float.intBitsToFloat((int) (a >> 32));
        float y = Float.intBitsToFloat((int) (b & 0xffffffffL)) / Float.intBitsToFloat((int) (a & 0xffffffffL));
        float scale = Math.max(x, y);
        long packed = (((long) Float.floatToRawIntBits(scale)) << 32) | (((long) Float.floatToRawIntBits(scale)) & 0xffffffffL);
        int i = jl6.a;
        return packed;
    }
    @Override
    public Object create() {
        return new br3();
    }
    @Override
    public String d(String key, String defaultValue) {
        return null;
    }
    @Override
    public or4 e(gn8 details) {
        return v28.b;
    }
    @Override
    public boolean j(Object oldValue, Object newValue) {
        // Never reports two values as equal.
        return false;
    }

// the class line as it stood, with the library roles' (obfuscated) interfaces
public final class TaggedPolicy implements o51, i86, t27, v68, pr4, uw1, le0, c21, q66, x22, go5, zu8, jy8 {
