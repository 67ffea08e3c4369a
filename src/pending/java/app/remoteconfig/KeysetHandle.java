/*
 * Wraps a parsed keyset and turns it into a usable primitive. readKeyset parses an encrypted
 * keyset, decrypts its payload with the given master key and returns a handle, or null when the
 * payload is empty or the decrypted bytes do not parse. getPrimitive validates the enabled keys,
 * then builds a primitive set in a DbHolder. It creates one primitive per enabled key through the
 * key manager registered for the key's type URL, files each under the entry's identifier and wraps
 * the set in a Primitive. Many rule failures log and return null, while missing wrappers,
 * unsupported primitives and unparsable key data throw GeneralSecurityException.
 */
package app.remoteconfig;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class KeysetHandle {
    public final Keyset keyset;

    public KeysetHandle(Keyset keyset) {
        this.keyset = keyset;
    }

    public static final KeysetHandle readKeyset(Listener5 keysetReader, CallbackHolder masterKey) throws InvalidProtocolBufferException, CharConversionException, FileNotFoundException, GeneralSecurityException {
        KeysetHandle keysetHandle;
        EncryptedKeyset encryptedKeyset = EncryptedKeyset.parseFrom(keysetReader.readBytes(), RegistryProvider.get());
        // An encrypted keyset with no ciphertext bytes is logged and yields null rather than
        // throwing.
        if (encryptedKeyset.getEncryptedData().size() != 0) {
            try {
                // The ciphertext is decrypted with an empty byte array as the second argument, and
                // the plaintext is parsed as a Keyset. A parse failure is caught below and turned
                // into a logged null.
                Keyset decryptedKeyset = Keyset.parseFrom(masterKey.decryptWithRetry(encryptedKeyset.getEncryptedData().toByteArray(), new byte[0]), RegistryProvider.get());
                // A keyset that decrypts to zero keys throws, unlike the empty-ciphertext case,
                // which returns null.
                if (decryptedKeyset.getKeyCount() <= 0) {
                    throw new GeneralSecurityException("empty keyset");
                }
                keysetHandle = new KeysetHandle(decryptedKeyset);
            } catch (InvalidProtocolBufferException unused) {
                ErrorLogger.logError("invalid keyset, corrupted key material");
                keysetHandle = null;
            }
        } else {
            ErrorLogger.logError("empty keyset");
            keysetHandle = null;
        }
        return keysetHandle;
    }

    public final Primitive getPrimitive() throws GeneralSecurityException {
        // A wrapper must be registered for PrimitiveType. When none is, cls becomes null, the
        // whole build is skipped and the method ends at the final throw.
        RemoteConfigLog registeredWrapper = (RemoteConfigLog) WrapperRegistry.wrappers.get(PrimitiveType.class);
        Class<PrimitiveType> cls = PrimitiveType.class;
        if (registeredWrapper == null) {
            cls = null;
        }
        if (cls != null) {
            int printerVersion = ProtoPrinter.version;
            Keyset keyset = this.keyset;
            int primaryKeyId = keyset.getPrimaryKeyId();
            Iterator it = keyset.getKeysList().iterator();
            boolean hasPrimaryKey = false;
            // Stays true only while every enabled key's material type is ASYMMETRIC_PUBLIC. Such a
            // keyset is allowed to lack a primary key.
            boolean onlyPublicKeys = true;
            int enabledKeyCount = 0;
            // First pass only validates. Every ENABLED key needs key data and a known prefix type,
            // and at most one may carry the primary key id. Keys in any other status are skipped
            // here.
            while (it.hasNext()) {
                KeysetEntry keysetEntry = (KeysetEntry) it.next();
                if (keysetEntry.getStatus() == KeyStatus.ENABLED) {
                    if (!keysetEntry.hasKeyData()) {
                        throw new GeneralSecurityException(String.format("key %d has no key data", Integer.valueOf(keysetEntry.getKeyId())));
                    }
                    if (keysetEntry.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                        throw new GeneralSecurityException(String.format("key %d has unknown prefix", Integer.valueOf(keysetEntry.getKeyId())));
                    }
                    if (keysetEntry.getStatus() == KeyStatus.UNKNOWN_STATUS) {
                        throw new GeneralSecurityException(String.format("key %d has unknown status", Integer.valueOf(keysetEntry.getKeyId())));
                    }
                    if (keysetEntry.getKeyId() == primaryKeyId) {
                        // A second enabled key with the primary id logs and returns null rather
                        // than throwing.
                        if (hasPrimaryKey) {
                            ErrorLogger.logError("keyset contains multiple primary keys");
                            return null;
                        }
                        hasPrimaryKey = true;
                    }
                    if (keysetEntry.getKeyData().getKeyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                        onlyPublicKeys = false;
                    }
                    enabledKeyCount++;
                }
            }
            if (enabledKeyCount == 0) {
                ErrorLogger.logError("keyset must contain at least one ENABLED key");
                return null;
            }
            // A missing primary is tolerated only when all enabled keys are public. For example,
            // two enabled public keys with no primary pass, while one enabled key of any other
            // material type without the primary id fails.
            if (!hasPrimaryKey && !onlyPublicKeys) {
                ErrorLogger.logError("keyset doesn't contain a valid primary key");
                return null;
            }
            // The DbHolder built for cls collects the primitive set. Its inputClass is checked
            // against PrimitiveType only after all keys have been added.
            DbHolder dbHolder = new DbHolder(cls);
            Class inputClass = (Class) dbHolder.inputClass;
            // Second pass builds one primitive per ENABLED key in keyset order. Keys in other
            // states are left out of the set.
            for (KeysetEntry keysetEntry2 : (List<KeysetEntry>) keyset.getKeysList()) {
                if (keysetEntry2.getStatus() == KeyStatus.ENABLED) {
                    String typeUrl = keysetEntry2.getKeyData().getTypeUrl();
                    ByteData keyValue = keysetEntry2.getKeyData().getValue();
                    // The key manager is chosen by the key's type URL and must list cls among its
                    // primitives. If it does not, the error message names every class the manager
                    // does support.
                    KeyManagerPair keyManagerPair = WrapperRegistry.getKeyManagerPair(typeUrl);
                    InternalKeyManager keyManager = keyManagerPair.keyManager;
                    Map primitives = keyManager.primitives;
                    if (!keyManager.primitives.keySet().contains(cls)) {
                        StringBuilder sb = new StringBuilder("Primitive type ");
                        sb.append(cls.getName());
                        sb.append(" not supported by key manager of type ");
                        sb.append(keyManager.getClass());
                        sb.append(", supported primitives: ");
                        Set<Class<?>> supportedPrimitives = keyManager.primitives.keySet();
                        StringBuilder sb2 = new StringBuilder();
                        Iterator it2 = supportedPrimitives.iterator();
                        // First-item flag, so the comma separator goes only between names, giving
                        // for example A, B, C.
                        int firstEntry = 1;
                        while (it2.hasNext()) {
                            Class supportedClass = (Class) it2.next();
                            if (firstEntry == 0) {
                                sb2.append(", ");
                            }
                            sb2.append(supportedClass.getCanonicalName());
                            firstEntry = 0;
                        }
                        sb.append(sb2.toString());
                        throw new GeneralSecurityException(sb.toString());
                    }
                    try {
                        if (!primitives.keySet().contains(cls) && !Void.class.equals(cls)) {
                            throw new IllegalArgumentException("Given internalKeyMananger " + keyManager.toString() + " does not support primitive class " + cls.getName());
                        }
                    } catch (IllegalArgumentException e) {
                        throw new GeneralSecurityException("Primitive type not supported", e);
                    }
                    KeyPrimitive primitive;
                    try {
                        com.google.crypto.tink.shaded.protobuf.e keyProto;
                        // protoFormat picks the proto class: 0 parses the key value as
                        // StandardKeyProto, and any other value as ExtendedKeyProto. A parse
                        // failure becomes a GeneralSecurityException naming the manager's key
                        // proto class.
                        switch (keyManager.protoFormat) {
                            case 0:
                                keyProto = StandardKeyProto.parseFrom(keyValue, RegistryProvider.get());
                                break;
                            default:
                                keyProto = ExtendedKeyProto.parseFrom(keyValue, RegistryProvider.get());
                                break;
                        }
                        if (Void.class.equals(cls)) {
                            throw new GeneralSecurityException("Cannot create a primitive for Void");
                        }
                        // validateKey runs before the factory lookup, so the factory is only
                        // reached for a key that passes validation.
                        keyManager.validateKey(keyProto);
                        PrimitiveFactory factory = (PrimitiveFactory) primitives.get(cls);
                        if (factory == null) {
                            throw new IllegalArgumentException("Requested primitive class " + cls.getCanonicalName() + " not supported.");
                        }
                        primitive = factory.getPrimitive(keyProto);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Failures parsing proto of type ".concat(keyManager.keyProtoClass.getName()), e);
                    }
                    ConcurrentHashMap entries = (ConcurrentHashMap) dbHolder.entries;
                    if (keysetEntry2.getStatus() != KeyStatus.ENABLED) {
                        ErrorLogger.logError("only ENABLED key is allowed");
                        return null;
                    }
                    // Prefix bytes depend on the prefix type's ordinal. Ordinal 1 gives a 0x01
                    // marker and ordinals 2 and 4 give 0x00, each followed by the key id as four
                    // big-endian bytes. Ordinal 3 gives the empty prefix. For example, key id 258
                    // with ordinal 1 yields 01 00 00 01 02. Any other ordinal logs and returns
                    // null.
                    int ordinal = keysetEntry2.getOutputPrefixType().ordinal();
                    byte[] prefix;
                    if (ordinal == 1) {
                        prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(keysetEntry2.getKeyId()).array();
                    } else if (ordinal == 2) {
                        prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keysetEntry2.getKeyId()).array();
                    } else if (ordinal == 3) {
                        prefix = OutputPrefixes.EMPTY_PREFIX;
                    } else {
                        if (ordinal != 4) {
                            ErrorLogger.logError("unknown output prefix type");
                            return null;
                        }
                        prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(keysetEntry2.getKeyId()).array();
                    }
                    KeyStatus status = keysetEntry2.getStatus();
                    OutputPrefixType outputPrefixType = keysetEntry2.getOutputPrefixType();
                    PrimitiveEntry primitiveEntry = new PrimitiveEntry(primitive, prefix, status, outputPrefixType);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(primitiveEntry);
                    byte[] identifier = primitiveEntry.identifier;
                    // The map key holds a copy of the identifier bytes, so later writes to the
                    // entry's array do not alter the key.
                    PrimitiveKey primitiveKey = new PrimitiveKey(Arrays.copyOf(identifier, identifier.length));
                    // put returns any earlier list for the same identifier. When there is one, the
                    // map entry is replaced by a new unmodifiable list with the earlier entries
                    // followed by this one, so keys sharing an identifier accumulate in insertion
                    // order.
                    List previous = (List) entries.put(primitiveKey, Collections.unmodifiableList(arrayList));
                    if (previous != null) {
                        ArrayList merged = new ArrayList();
                        merged.addAll(previous);
                        merged.add(primitiveEntry);
                        entries.put(primitiveKey, Collections.unmodifiableList(merged));
                    }
                    // For the primary key, the entry must be ENABLED and a lookup of its
                    // identifier must find entries in the set. Otherwise the method logs and
                    // returns null.
                    if (keysetEntry2.getKeyId() == keyset.getPrimaryKeyId()) {
                        if (primitiveEntry.status == KeyStatus.ENABLED) {
                            if (dbHolder.lookup(Arrays.copyOf(identifier, identifier.length)).isEmpty()) {
                                Logger3.info("the primary entry cannot be set to an entry which is not held by this primitive set");
                                return null;
                            }
                        } else {
                            Logger3.info("the primary entry has to be ENABLED");
                            return null;
                        }
                    }
                }
            }
            // The wrapper is looked up again after the set is built. DbHolder's inputClass must be
            // exactly PrimitiveType before the set is wrapped.
            if ((RemoteConfigLog) WrapperRegistry.wrappers.get(PrimitiveType.class) == null) {
                throw new GeneralSecurityException("No wrapper found for ".concat(inputClass.getName()));
            }
            if (!PrimitiveType.class.equals(inputClass)) {
                throw new GeneralSecurityException("Wrong input primitive class, expected " + String.valueOf(PrimitiveType.class) + ", got " + inputClass);
            }
            return new Primitive(dbHolder);
        }
        throw new GeneralSecurityException("No wrapper found for ".concat(PrimitiveType.class.getName()));
    }

    @Override
    public final String toString() {
        return ProtoPrinter.print(keyset).toString();
    }
}
