// Library pieces of ObjectWrapper (R8 merged members of library classes into it; the real libraries
// run them themselves), not built (see stubs/README); javap against the served jars: parsePathData is
// ui-graphics 1.13's PathParser.pathStringToNodes (holder.value is PathParser's nodeData buffer, the
// segments are PathNode's ArcTo, CurveTo, ...).
// The int constructor's case 2 and performAction, findFocus, createNodeInfo, onEvent are androidx.core's
// AccessibilityNodeProviderCompat (its constructor, Api26/Api19 provider, and its default members); readUnsignedShort,
// read, readUnsignedByte, skip are Glide 4.16's DefaultImageHeaderParser$ByteBufferReader (getUInt16, read, getUInt8,
// skip; the ByteReader role; the ByteBuffer constructor is its constructor). javap against the served jars.
// The (keyId, KeyStore) constructor, decrypt, decryptWithRetry and encrypt are tink-android 1.15's
// AndroidKeystoreAesGcm (constructor, decryptInternal, decrypt with its retry, encryptInternal); javap.
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import android.os.Build;
   // Parses SVG path data into segment nodes; holder.value is a reusable float buffer.
   public static ArrayList parsePathData(ObjectWrapper holder, String pathData) {
      ArrayList nodes = new ArrayList<>();
      int length = pathData.length();
      int start;
      // Characters at or below space (32) are trimmed from both ends before scanning.
      for (start = 0; start < length && ObjectEquality.compare(pathData.charAt(start), 32) <= 0; start++) {}
      for (; length > start && ObjectEquality.compare(pathData.charAt(length - 1), 32) <= 0; length--) {}

      int count = 0;
      while (start < length) {
         int next;
         char cmd;
         while (true) {
            next = start + 1;
            cmd = pathData.charAt(start);
            int lower = cmd | 0x20;
            // Folding with 0x20 lowercases ASCII letters, and the product is non-positive only for
            // 'a' to 'z'. For example, 'M' is 77, 77|0x20 is 109, and (109-122)*(109-97) = -156,
            // so 'M' counts as a command. 'e' is excluded because it is the exponent inside
            // numbers such as 1e-3.
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }
            // If no command letter appears before the end, cmd becomes '\0' and the rest of the
            // text is skipped.
            if (next >= length) {
               cmd = '\0';
               break;
            }
            start = next;
         }
         if (cmd != '\0') {
            int lower = cmd | 0x20;
            // 'z' and 'Z' take no arguments, so no numbers are read for them.
            if (lower != 122) {
               for (; next < length && ObjectEquality.compare(pathData.charAt(next), 32) <= 0; next++) {}
               boolean isArc = lower == 97;
               // count is reset for each command, so each command reads only its own numbers from
               // the buffer.
               count = 0;
               float value;
               do {
                  long packed;
                  // Arc flags are single characters and may be written without separators.
                  if (isArc && 3 <= count && count < 5) {
                     packed = PathFloatParser.parseFloat(next, Math.min(next + 1, length), pathData);
                  } else {
                     packed = PathFloatParser.parseFloat(next, length, pathData);
                  }
                  // The parser packs two results into one long. The high 32 bits are the index
                  // just after the number and the low 32 bits are the float's bits. NaN means no
                  // number could be read, which ends this command's arguments.
                  next = (int) (packed >>> 32);
                  value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                  if (!Float.isNaN(value)) {
                     float[] buffer = (float[]) holder.value;
                     int newCount = count + 1;
                     buffer[count] = value;
                     // The array doubles as soon as it is full, so the next write always has a
                     // slot. holder.value must start as a float array of length at least 1,
                     // because the write happens before this check.
                     if (newCount >= buffer.length) {
                        System.arraycopy(buffer, 0, holder.value = new float[newCount * 2], 0, buffer.length);
                     }
                     count = newCount;
                  }
                  for (; next < length && (ObjectEquality.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {}
               } while (next < length && !Float.isNaN(value));
            }
            float[] current = (float[]) holder.value;
            int pairIndex = 2;
            switch (cmd) {
               case 'A': {
                  // Only complete groups become segments and leftover numbers are dropped. For
                  // example, 'A' with 15 numbers gives last = 8, so two arcs are built and the
                  // 15th number is ignored.
                  int last = count - 7;
                  for (int index = 0; index <= last; index += 7) {
                     nodes.add(new ArcToSegment(current[index], current[index + 1], current[index + 2], Float.compare(current[index + 3], 0.0f) != 0, Float.compare(current[index + 4], 0.0f) != 0, current[index + 5], current[index + 6]));
                  }
                  break;
               }
               case 'C': {
                  int last = count - 6;
                  for (int index = 0; index <= last; index += 6) {
                     nodes.add(new CurveToSegment(current[index], current[index + 1], current[index + 2], current[index + 3], current[index + 4], current[index + 5]));
                  }
                  break;
               }
               case 'H': {
                  int last = count - 1;
                  for (int index = 0; index <= last; index++) {
                     nodes.add(new HorizontalToSegment(current[index]));
                  }
                  break;
               }
               case 'L': {
                  int last = count - 2;
                  for (int index = 0; index <= last; index += 2) {
                     nodes.add(new LineToSegment(current[index], current[index + 1]));
                  }
                  break;
               }
               case 'M': {
                  int last = count - 2;
                  // The first pair is the move, and every further pair becomes an implicit
                  // line-to.
                  if (last >= 0) {
                     nodes.add(new MoveToSegment(current[0], current[1]));
                     for (; pairIndex <= last; pairIndex += 2) {
                        nodes.add(new LineToSegment(current[pairIndex], current[pairIndex + 1]));
                     }
                  }
                  break;
               }
               case 'Q': {
                  int last = count - 4;
                  for (int index = 0; index <= last; index += 4) {
                     nodes.add(new QuadToSegment(current[index], current[index + 1], current[index + 2], current[index + 3]));
                  }
                  break;
               }
               case 'S': {
                  int last = count - 4;
                  for (int index = 0; index <= last; index += 4) {
                     nodes.add(new ReflectiveCurveToSegment(current[index], current[index + 1], current[index + 2], current[index + 3]));
                  }
                  break;
               }
               case 'T': {
                  int last = count - 2;
                  for (int index = 0; index <= last; index += 2) {
                     nodes.add(new ReflectiveQuadToSegment(current[index], current[index + 1]));
                  }
                  break;
               }
               case 'V': {
                  int last = count - 1;
                  for (int index = 0; index <= last; index++) {
                     nodes.add(new VerticalToSegment(current[index]));
                  }
                  break;
               }
               case 'Z':
               case 'z': {
                  nodes.add(CloseSegment.INSTANCE);
                  break;
               }
               case 'a': {
                  int last = count - 7;
                  for (int index = 0; index <= last; index += 7) {
                     nodes.add(new RelativeArcToSegment(current[index], current[index + 1], current[index + 2], Float.compare(current[index + 3], 0.0f) != 0, Float.compare(current[index + 4], 0.0f) != 0, current[index + 5], current[index + 6]));
                  }
                  break;
               }
               case 'c': {
                  int last = count - 6;
                  for (int index = 0; index <= last; index += 6) {
                     nodes.add(new RelativeCurveToSegment(current[index], current[index + 1], current[index + 2], current[index + 3], current[index + 4], current[index + 5]));
                  }
                  break;
               }
               case 'h': {
                  int last = count - 1;
                  for (int index = 0; index <= last; index++) {
                     nodes.add(new RelativeHorizontalToSegment(current[index]));
                  }
                  break;
               }
               case 'l': {
                  int last = count - 2;
                  for (int index = 0; index <= last; index += 2) {
                     nodes.add(new RelativeLineTo(current[index], current[index + 1]));
                  }
                  break;
               }
               case 'm': {
                  int last = count - 2;
                  if (last >= 0) {
                     nodes.add(new RelativeMoveToSegment(current[0], current[1]));
                     for (; pairIndex <= last; pairIndex += 2) {
                        nodes.add(new RelativeLineTo(current[pairIndex], current[pairIndex + 1]));
                     }
                  }
                  break;
               }
               case 'q': {
                  int last = count - 4;
                  for (int index = 0; index <= last; index += 4) {
                     nodes.add(new RelativeQuadToSegment(current[index], current[index + 1], current[index + 2], current[index + 3]));
                  }
                  break;
               }
               case 's': {
                  int last = count - 4;
                  for (int index = 0; index <= last; index += 4) {
                     nodes.add(new RelativeReflectiveCurveToSegment(current[index], current[index + 1], current[index + 2], current[index + 3]));
                  }
                  break;
               }
               case 't': {
                  int last = count - 2;
                  for (int index = 0; index <= last; index += 2) {
                     nodes.add(new RelativeReflectiveQuadToSegment(current[index], current[index + 1]));
                  }
                  break;
               }
               case 'v': {
                  int last = count - 1;
                  for (int index = 0; index <= last; index++) {
                     nodes.add(new RelativeVerticalToSegment(current[index]));
                  }
                  break;
               }
               default:
                  // Any other letter, such as 'b', ends parsing with an exception.
                  throw new IllegalArgumentException("Unknown command for: " + cmd);
            }
            start = next;
         } else {
            start = next;
         }
      }
      return nodes;
   }
         case 2:
            // API 26 and above get NodeProviderApi26, and older versions get NodeProviderApi19.
            if (Build.VERSION.SDK_INT >= 26) {
               this.value = new NodeProviderApi26(this);
            } else {
               this.value = new NodeProviderApi19(this);
            }
            break;
   public boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return false;
   }

   @Override
   public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
      // The value is big-endian: the first byte read is the high byte. For example, bytes 0x12,
      // 0x34 give 0x1234.
      return this.readUnsignedByte() << 8 | this.readUnsignedByte();
   }

   public AccessibilityNodeData findFocus(int focus) {
      return null;
   }

   public AccessibilityNodeData createNodeInfo(int virtualViewId) {
      return null;
   }

   @Override
   public int read(byte[] buffer, int byteCount) {
      ByteBuffer source = (ByteBuffer)this.value;
      int count = Math.min(byteCount, source.remaining());
      // Returns -1 when nothing remains, and a request for zero bytes also returns -1.
      if (count == 0) {
         count = -1;
      } else {
         source.get(buffer, 0, count);
      }

      return count;
   }

   @Override
   public short readUnsignedByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
      ByteBuffer source = (ByteBuffer)this.value;
      if (source.remaining() >= 1) {
         return (short)(source.get() & 255);
      } else {
         throw new DefaultImageHeaderParser$Reader$EndOfFileException();
      }
   }

   @Override
   public long skip(long total) {
      ByteBuffer source = (ByteBuffer)this.value;
      // The skip is clamped to the remaining bytes, so it stops at the limit.
      int toSkip = (int)Math.min((long)source.remaining(), total);
      source.position(source.position() + toSkip);
      return (long)toSkip;
   }

   public void onEvent(int virtualViewId, AccessibilityNodeData info, String extraDataKey, Bundle arguments) {
   }
   public ObjectWrapper(ByteBuffer buffer) {
      this.kind = 9;
      this.value = buffer;
      // The caller's buffer is kept, so its byte order changes for every other user of it too.
      buffer.order(ByteOrder.BIG_ENDIAN);
   }
   public ObjectWrapper(String keyId, KeyStore keyStore) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
      this.kind = 3;
      // The key is read without a password. A missing alias throws InvalidKeyException instead of
      // leaving a null key.
      SecretKey key = (SecretKey)keyStore.getKey(keyId, (char[])null);
      this.value = key;
      if (key == null) {
         throw new InvalidKeyException("Keystore cannot load the key with ID: ".concat(keyId));
      }
   }

   // Input layout: 12-byte IV, then ciphertext with the 16-byte GCM tag.
   public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
      // 28 is 12 bytes of IV plus 16 bytes of tag, which is the size produced for an empty
      // plaintext.
      if (ciphertext.length >= 28) {
         GCMParameterSpec spec = new GCMParameterSpec(128, ciphertext, 0, 12);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 2 is Cipher.DECRYPT_MODE, and the IV is taken from the first 12 bytes.
         cipher.init(2, (SecretKey)this.value, spec);
         // The associated data must equal the bytes used at encryption, or doFinal throws
         // AEADBadTagException.
         cipher.updateAAD(associatedData);
         return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
      } else {
         ErrorHelper.fail("ciphertext too short");
         return null;
      }
   }

   /**
    * Decryption is tried at most twice, and a failure on the second try reaches the caller.
    */
   public byte[] decryptWithRetry(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
      try {
         return this.decrypt(ciphertext, associatedData);
      } catch (ProviderException | GeneralSecurityException e) {
         Log.w("l55", "encountered a potentially transient KeyStore error, will wait and retry", e);
         // The wait before the retry is 0 to 99 ms.
         long delay = (long)((int)(Math.random() * 100.0));

         try {
            // An interrupt during the wait is ignored and the retry still runs.
            Thread.sleep(delay);
         } catch (InterruptedException ignored) {
         }

         return this.decrypt(ciphertext, associatedData);
      }
   }

   public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      // 2147483619 is Integer.MAX_VALUE minus 28, so plaintext.length + 28 cannot overflow an int.
      if (plaintext.length <= 2147483619) {
         // The output holds the 12-byte IV, then the ciphertext, then the 16-byte tag. For
         // example, 100 bytes of plaintext give 128 bytes.
         byte[] output = new byte[plaintext.length + 28];
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher generates one, which is
         // copied to the front of the output below.
         cipher.init(1, (SecretKey)this.value);
         cipher.updateAAD(associatedData);
         // The ciphertext is written from offset 12, which leaves room for the IV.
         cipher.doFinal(plaintext, 0, plaintext.length, output, 12);
         System.arraycopy(cipher.getIV(), 0, output, 0, 12);
         return output;
      } else {
         ErrorHelper.fail("plaintext too long");
         return null;
      }
   }

