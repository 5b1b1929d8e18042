/*
 * Wraps one object and implements several small interfaces over it. Each method casts wrapped, or
 * its argument, to the one type that method needs. An instance is therefore usable only through
 * the interface that matches what its constructor received, and other calls fail with
 * ClassCastException. The completion callbacks drive a CompletionTracker: success only finishes
 * it, while failure records the exception first. readFrom parses a message from a file and reports
 * every parse problem as CorruptedDataException.
 */
package ads.core;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.view.View;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a single wrapped object and exposes it through whichever of the implemented interfaces fits it.
 */
public final class ProtoWrapper2 implements StreamSerializer, ValueSupplier, ResultCallback, EngineSource, MessageInfoFactory, SplitStrategy, ValueConsumer {
    public final Object wrapped;

    public ProtoWrapper2(Object value) {
        this.wrapped = value;
    }

    @Override
    public void writeTo(Object message, FileOutputStream stream) throws IOException {
        ((ProtoMessage) message).writeTo(stream);
    }

    @Override
    public Iterator iterator(Splitter splitter, CharSequence sequence) {
        return new MatcherSplittingIterator(sequence, (CharMatcher) wrapped, 0);
    }

    @Override
    public Object readFrom(FileInputStream stream) {
        try {
            MessageParser parser = ((MessageBuilder) wrapped).getParserForType();
            DefaultMessageParser defaultParser = (DefaultMessageParser) parser;
            CodedInput input = CodedInput.newInstance(stream);
            MessageBuilder message = MessageBuilder.parsePartialFrom(defaultParser.defaultInstance, input, ExtensionLookup.EMPTY);
            // Tag 0 means parsing stopped at the true end of input rather than at a stray
            // end-group tag.
            input.checkLastTagWas(0);
            // A message missing required fields becomes a ProtoParseException, so the catch below
            // wraps it like any other parse error.
            if (!MessageBuilder.isInitialized(message, true)) {
                throw new ProtoParseException(new MissingFieldsException().getMessage());
            }
            return message;
        } catch (ProtoParseException e) {
            throw new CorruptedDataException("Cannot read proto.", e);
        }
    }

    public JSONObject buildViewState(View view) {
        JSONObject state = ViewStateJson.create(0, 0, 0, 0);
        UiModeManager manager = DeviceState.uiModeManager;
        int outputStatus;
        // The tracked output status is read only in television UI mode. Elsewhere the value 2
        // gives index 1 and noOutputDevice false, while a tracked status of 1 gives index 0 and
        // true.
        if (manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            outputStatus = OutputDeviceState.status;
        } else {
            outputStatus = 2;
        }
        int index = outputStatus - 1;
        if (outputStatus == 0) {
            throw null;
        }
        try {
            state.put("noOutputDevice", index == 0);
        } catch (JSONException e) {
            // the key is constant, so this cannot fail
        }
        return state;
    }

    @Override
    public boolean isSupported(Class type) {
        // Only the first two entries of the factory array are consulted, so it must hold at least
        // two.
        for (int i = 0; i < 2; i++) {
            if (((MessageInfoFactory[]) wrapped)[i].isSupported(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class type) {
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = ((MessageInfoFactory[]) wrapped)[i];
            // The first factory that supports the type wins, so the earlier array position takes
            // precedence when both do.
            if (factory.isSupported(type)) {
                return factory.messageInfoFor(type);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
    }

    @Override
    public Object get() {
        return (SuppliedValue) wrapped;
    }

    @Override
    public void onSuccess(Object result) {
        ((CompletionTracker) wrapped).finish();
    }

    @Override
    public Object getDefaultValue() {
        return (ProtoMessage) wrapped;
    }

    public ProtoWrapper2(EventDispatcher dispatcher, EventPayload value) {
        this.wrapped = value;
    }

    @Override
    public Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((CipherEngineFactory) wrapped).getInstance(algorithm, null);
    }

    public ProtoWrapper2(CompletionSource source, CompletionTracker tracker) {
        this.wrapped = tracker;
    }

    @Override
    public void accept(Object handler) {
        ((EventHandler) handler).handle((EventPayload) wrapped);
    }

    @Override
    public void onFailure(Throwable e) {
        CompletionTracker tracker = (CompletionTracker) this.wrapped;
        // The exception is set before finish, so anything that reacts to finishing already sees
        // the failure.
        tracker.setException(e);
        tracker.finish();
    }
}
