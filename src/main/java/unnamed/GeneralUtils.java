/*
 * Static helpers with no state shared between them, apart from an unused public flag. They cover
 * several areas: parsing SIP requests and responses from a received byte buffer; text-field edits
 * and cursor-relative text extraction; arithmetic on longs that pack two 32-bit halves (x in the
 * high half, y in the low half); locating a metadata block inside a font file; decoding Base64
 * resource arrays; applying text spans; coroutine scope helpers; several composable functions that
 * follow the composer's restart-group protocol; and the weighted row/column measurement. Each
 * method works on its own arguments, so no call order is required between them.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Build;
import android.os.LocaleList;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.DragEvent;
import android.view.View;
import android.view.inputmethod.HandwritingGesture;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class GeneralUtils {
	public static boolean flag;

	/**
	 * Decodes the first `length` bytes as UTF-8 and splits off the header block at the first blank
	 * line. It unfolds continuation lines, then reads the start line and the `Name: value`
	 * headers, and slices the body out of the raw bytes. A start line beginning with "SIP/" and
	 * carrying a numeric status yields a SipResponse. A line of the form "METHOD target SIP/..."
	 * yields a SipRequest. Blank input and anything else give null.
	 */
	public static SipMessage parseHttpResponse(byte[] data, int length) {
		String raw = new String(data, 0, length, StandardCharsets.UTF_8);
		if (TextUtils2.isBlank(raw)) {
			return null;
		}

		// The CRLF blank line is tried first, with a 4-character separator, and the bare LF form
		// is the fallback, with 2. When neither is present `headerEnd` is -1: the whole text is
		// treated as headers and the body stays empty.
		int crlfIndex = TextUtils2.indexOf(6, raw, "\r\n\r\n", false);
		Pair headerEndPair;
		if (crlfIndex >= 0) {
			headerEndPair = new Pair(crlfIndex, 4);
		} else {
			headerEndPair = new Pair(TextUtils2.indexOf(6, raw, "\n\n", false), 2);
		}
		int headerEnd = ((Number) headerEndPair.first).intValue();
		int separatorLength = ((Number) headerEndPair.second).intValue();
		String headerPart = headerEnd >= 0 ? raw.substring(0, headerEnd) : raw;

		// 줄 단위로 분리
		Pattern pattern = Pattern.compile("\r?\n");
		TextUtils2.requireNonNegativeLimit(0);
		Matcher matcher = pattern.matcher(headerPart);
		List lines;
		// With no line break the header part is a single line. Otherwise each match ends one
		// piece, and the text after the last match is added as a final, possibly empty, piece.
		// Empty lines later fail the colon test and are dropped.
		if (!matcher.find()) {
			lines = ListAndLayoutIdHelpers.listOf(headerPart);
		} else {
			ArrayList<String> parts = new ArrayList<>(10);
			int partStart = 0;
			do {
				parts.add(headerPart.subSequence(partStart, matcher.start()).toString());
				partStart = matcher.end();
			} while (matcher.find());
			parts.add(headerPart.subSequence(partStart, headerPart.length()).toString());
			lines = parts;
		}

		// 공백이나 탭으로 시작하는 줄은 앞 줄에 이어붙임
		ArrayList<String> unfoldedLines = new ArrayList<>();
		for (String line : (List<String>) lines) {
			// A leading space or tab continues the previous line, joined with a single space after
			// trimming, so "Via: a" followed by "  b" becomes "Via: a b". A continuation line with
			// nothing before it is kept as a line of its own.
			if ((TextUtils2.startsWith(line, " ") || line.startsWith("\t")) && !unfoldedLines.isEmpty()) {
				int lastIndex = unfoldedLines.size() - 1;
				Object lastLine = ListOps.last(unfoldedLines);
				unfoldedLines.set(lastIndex, lastLine + " " + TextUtils2.trim(line).toString());
			} else {
				unfoldedLines.add(line);
			}
		}

		if (unfoldedLines.isEmpty()) {
			return null;
		}

		String startLine = TextUtils2.trim(unfoldedLines.get(0)).toString();
		SipHeaders headers = new SipHeaders();
		// Every line after the start line needs a colon after at least one character. Lines with
		// no colon, or a colon in first position, are skipped without error. Name and value are
		// both trimmed.
		for (String line : (List<String>) ListOps.drop(1, unfoldedLines)) {
			int colonIndex = TextUtils2.indexOf(line, ':', 0, 6);
			if (colonIndex > 0) {
				String key = TextUtils2.trim(line.substring(0, colonIndex)).toString();
				headers.add(key, TextUtils2.trim(line.substring(colonIndex + 1)).toString());
			}
		}

		byte[] body;
		// `headerEnd` is a character index, but the body must be cut from the byte array. The
		// header text plus its separator is therefore re-encoded to find the byte offset. Example:
		// 99 ASCII characters, one 2-byte character and a 4-character separator give a body
		// starting at byte 105, not 104.
		if (headerEnd >= 0) {
			String headerString = raw.substring(0, headerEnd + separatorLength);
			byte[] headerBytes = headerString.getBytes(StandardCharsets.UTF_8);
			int headerLength = headerBytes.length;
			String contentLengthStr = headers.get("Content-Length");
			Integer contentLengthInt = contentLengthStr != null ? StringNumberUtils.toIntOrNull(TextUtils2.trim(contentLengthStr).toString()) : null;
			// Content-Length can only shorten the body, never extend it past the received bytes.
			// Example: length 300, 200 header bytes and Content-Length 50 give bytes 200 to 250. A
			// non-numeric value is ignored. A zero or negative value gives an empty body.
			int bodyLength = length - headerLength;
			if (contentLengthInt != null) {
				bodyLength = Math.min(contentLengthInt, bodyLength);
			}
			if (bodyLength > 0) {
				int end = bodyLength + headerLength;
				ColorMatrixAndTextHelpers.checkCopyOfRangeBounds(end, data.length);
				body = Arrays.copyOfRange(data, headerLength, end);
			} else {
				body = new byte[0];
			}
		} else {
			body = new byte[0];
		}

		if (TextUtils2.startsWith(startLine, "SIP/")) {
			// 응답인 경우
			List parts = TextUtils2.split(startLine, new char[]{' '}, 3, 2);
			String statusCodeText = (String) ListOps.getOrNull(1, parts);
			if (statusCodeText != null) {
				Integer statusCode = StringNumberUtils.toIntOrNull(statusCodeText);
				if (statusCode != null) {
					String reason = (String) (2 < parts.size() ? parts.get(2) : "");
					return new SipResponse(statusCode, reason, headers, body);
				}
			}
		} else {
			// 요청인 경우
			List requestParts = TextUtils2.split(startLine, new char[]{' '}, 6);
			// At least three tokens are needed, the third starting with "SIP/". The method token
			// is upper-cased with Locale.ROOT, so "invite" becomes "INVITE" whatever the device
			// locale. The second token is passed on as the request target.
			if (requestParts.size() >= 3 && TextUtils2.startsWith((String) requestParts.get(2), "SIP/")) {
				return new SipRequest(Objects.requireNonNull(((String) requestParts.get(0)).toUpperCase(Locale.ROOT)),
						(String) requestParts.get(1), headers, body);
			}
		}
		return null;
	}

	/**
	 * `range` packs the start in its high 32 bits and the end in its low 32 bits. When
	 * `selectWord` is set, the range may first be widened in one direction over a run of code
	 * points accepted by SelectionLayoutHelpers.D. The method then emits one batch that puts the
	 * cursor at the range end and deletes the range's length before it. Example: range 5..8 gives
	 * cursor 8, then a deletion of 3 characters.
	 */
	public static void selectWordRange(long range, InputAnnotatedString text, boolean selectWord, EditCommandConsumer onResult) {
		if (selectWord) {
			int rangeConstant = TextRange.Unset;
			int begin = (int) (range >> 32);
			int end = (int) (range & 4294967295L);
			int afterCharCode = 10;
			// A neighbour beyond either end of the text is stood in by code point 10, so the
			// boundary tests below still receive a value at position 0 and at the text length.
			int beforeCharCode = begin > 0 ? Character.codePointBefore(text, begin) : 10;
			if (end < text.e.length()) {
				afterCharCode = Character.codePointAt(text, end);
			}
			if (SelectionLayoutHelpers.D(beforeCharCode) && (SelectionLayoutHelpers.C(afterCharCode) || SelectionLayoutHelpers.isPunctuation(afterCharCode))) {
				// Moves `begin` backwards by whole code points; charCount keeps surrogate pairs
				// together. It stops at 0 or at the first preceding code point that D rejects.
				// Only this direction is widened when the first test holds.
				do {
					begin -= Character.charCount(beforeCharCode);
					if (begin == 0) {
						break;
					}
					beforeCharCode = Character.codePointBefore(text, begin);
				} while (SelectionLayoutHelpers.D(beforeCharCode));
				range = StateAndTextRange.packTextRange(begin, end);
			} else if (SelectionLayoutHelpers.D(afterCharCode) && (SelectionLayoutHelpers.C(beforeCharCode) || SelectionLayoutHelpers.isPunctuation(beforeCharCode))) {
				// Mirror image of the backward walk. `end` advances past each accepted code point
				// and stops at the text length or at the first rejected code point, and only then
				// is the range repacked.
				while (true) {
					end += Character.charCount(afterCharCode);
					if (end != text.e.length()) {
						afterCharCode = Character.codePointAt(text, end);
						if (SelectionLayoutHelpers.D(afterCharCode)) {
							continue;
						}
					}
					range = StateAndTextRange.packTextRange(begin, end);
					break;
				}
			}
		}

		int cursor = (int) (range & 4294967295L);
		SetSelectionCommand selection = new SetSelectionCommand(cursor, cursor);
		int rangeLength = TextRange.getLength(range);
		EditCommand[] commands = {selection, new DeleteSurroundingTextCommand(rangeLength, 0)};
		onResult.i(new BatchEditCommand(commands));
	}

	/**
	 * Treats `vector1` as two raw float bit patterns and `vector2` as two ints, and adds them
	 * component-wise before repacking the float bits. Example: (1.5, 2.0) plus (3, -1) gives (4.5,
	 * 1.0). The mask on the low half keeps the sign extension of y from overwriting x.
	 */
	public static final long addPackedVectors(long vector1, long vector2) {
		float x = Float.intBitsToFloat((int) (vector1 >> 32)) + (int) (vector2 >> 32);
		float y = Float.intBitsToFloat((int) (vector1 & 4294967295L)) + (int) (vector2 & 4294967295L);
		return (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
	}

	/**
	 * Closes groups until `targetPosition` lies strictly between cursor.v and cursor.parentEnd, or
	 * until both cursor.v and the target are 0. Each pass skips to the group end, calls writer.l()
	 * when isNode reports a node at cursor.v, and then ends the group. The loop relies on endGroup
	 * moving the cursor so the exit test can eventually hold.
	 */
	public static final void seekCursor(FlatSlotWriter cursor, NodeTreeApplier writer, int targetPosition) {
		while (true) {
			int cursorPos = cursor.v;
			if (targetPosition > cursorPos && targetPosition < cursor.parentEnd || cursorPos == 0 && targetPosition == 0) {
				return;
			}
			cursor.skipToGroupEnd();
			if (cursor.isNode(cursor.v)) {
				writer.l();
			}
			cursor.endGroup();
		}
	}

	/**
	 * Works on a duplicate, so the caller's buffer keeps its own position and byte order while
	 * this reads the big-endian table directory. Each 16-byte directory record is read as tag, 4
	 * skipped bytes, unsigned offset and 4 more skipped bytes, until the wanted tag appears. A
	 * table count above 100, a missing table or a missing data-map entry all throw IOException.
	 */
	public static EmojiMetadataTable readMetadataBlock(MappedByteBuffer buffer) throws IOException {
		ByteBuffer data = buffer.duplicate();
		data.order(ByteOrder.BIG_ENDIAN);
		data.position(data.position() + 4);
		int tableCount = data.getShort() & 0xFFFF;
		if (tableCount > 100) {
			throw new IOException("Cannot read metadata.");
		}
		data.position(data.position() + 6);

		// 'meta' 테이블 위치 검색
		long metaOffset = -1L;
		for (int tableIndex = 0; tableIndex < tableCount; ++tableIndex) {
			int tag = data.getInt();
			data.position(data.position() + 4);
			long offset = (long) data.getInt() & 0xFFFFFFFFL;
			data.position(data.position() + 4);
			if (1835365473 == tag) {
				metaOffset = offset;
				break;
			}
		}

		if (metaOffset != -1L) {
			// The skip is taken relative to the current position, so the buffer lands exactly on
			// absolute position `metaOffset`. From there, 12 header bytes are skipped before the
			// unsigned entry count.
			int skip = (int) (metaOffset - data.position());
			data.position(data.position() + skip);
			data.position(data.position() + 12);
			long dataMapCount = (long) data.getInt() & 0xFFFFFFFFL;
			int i = 0;
			// Each data-map entry is 12 bytes: tag, unsigned offset and a length that is read only
			// to advance the position. Entries whose tag matches neither accepted value are passed
			// over.
			while (i < dataMapCount) {
				int tag = data.getInt();
				long dataOffset = (long) data.getInt() & 0xFFFFFFFFL;
				data.getInt();
				if (1164798569 != tag && 1701669481 != tag) {
					i++;
					continue;
				}
				// Entry offsets count from the start of the table, hence the sum with
				// `metaOffset`.
				data.position((int) (dataOffset + metaOffset));
				EmojiMetadataTable metadata = new EmojiMetadataTable();
				// The block's contents are read little-endian. The order change stays on `data`,
				// which is kept as the metadata buffer, so later reads through it are
				// little-endian too. Example: position 1000 with root offset 12 gives the table at
				// 1012, and if the int there is 8, the vtable starts at 1004.
				data.order(ByteOrder.LITTLE_ENDIAN);
				int rootOffset = data.getInt(data.position());
				int tablePosition = data.position() + rootOffset;
				metadata.buffer = data;
				metadata.tablePosition = tablePosition;
				int vtableStart = metadata.vtableStart = tablePosition - data.getInt(tablePosition);
				metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtableStart);
				return metadata;
			}
		}
		throw new IOException("Cannot read metadata.");
	}

	/**
	 * Returns a list of lists of decoded byte arrays. A zero resource ID or an empty typed array
	 * gives an empty list. When the first entry has type 1, which TypedValue defines as a
	 * reference, every entry is taken as the ID of a string array, and entries without an ID are
	 * skipped. Otherwise the resource itself is read as one string array.
	 */
	public static List loadBase64Arrays(Resources resources, int resourceId) {
		if (resourceId == 0) {
			return Collections.EMPTY_LIST;
		}
		TypedArray typedArray = resources.obtainTypedArray(resourceId);

		ArrayList result;
		try {
			if (typedArray.length() == 0) {
				return Collections.EMPTY_LIST;
			}

			result = new ArrayList();
			if (typedArray.getType(0) == 1) {
				// 참조된 배열들 로드
				for (int i = 0; i < typedArray.length(); ++i) {
					int resId = typedArray.getResourceId(i, 0);
					if (resId != 0) {
						String[] base64Strings = resources.getStringArray(resId);
						ArrayList innerList = new ArrayList();
						for (String base64 : base64Strings) {
							// Flag 0 is Base64.DEFAULT. Base64.decode throws
							// IllegalArgumentException on malformed input, and the finally block
							// still recycles the typed array in that case.
							innerList.add(Base64.decode(base64, 0));
						}
						result.add(innerList);
					}
				}
			} else {
				// 단일 배열 로드
				String[] base64Strings = resources.getStringArray(resourceId);
				ArrayList innerList = new ArrayList();
				for (String base64 : base64Strings) {
					innerList.add(Base64.decode(base64, 0));
				}
				result.add(innerList);
			}
		} finally {
			typedArray.recycle();
		}

		return result;
	}

	/**
	 * Checks ownerNode.q first and, when it is false, reports the detached-node error through
	 * throwIllegalNodeState. Only then does it resolve the node's owner and cast that owner's
	 * view.
	 */
	public static final View getAttachedView(DelegatableNode delegatableNode) {
		if (!((AttachableModifierNode) delegatableNode).ownerNode.q) {
			IllegalStateChecks.throwIllegalNodeState("Cannot get View because the Modifier node is not currently attached.");
		}
		return (View) ColorMatrixAndTextHelpers.ownerView(NodeAndRangeHelpers.nodeOwner(delegatableNode));
	}

	/**
	 * For the first unit type, the value goes straight through density.toPx unless the font scale
	 * exceeds 1.05. Above that, the result is the ratio of the value to `fontSize` expressed
	 * through toSp, multiplied by `fontSize`. Example: value 20, fontSize 32 and toSp value 16
	 * give 1.25 × 32 = 40. For the second type the value is a plain multiplier, so 1.5 with 16
	 * gives 24. Any other type returns NaN.
	 */
	public static final float convertToPx(long textUnit, float fontSize, Density density) {
		long unitType = PackedTextUnit.unitType(textUnit);
		float scale;
		if (TextUnitTypeEquality.equalTypes(unitType, 4294967296L)) {
			if (!(density.getFontScale() > 1.05)) {
				return density.toPx(textUnit);
			}
			long fontSizeUnit = density.toSp(fontSize);
			scale = PackedTextUnit.value(textUnit) / PackedTextUnit.value(fontSizeUnit);
		} else {
			if (!TextUnitTypeEquality.equalTypes(unitType, 8589934592L)) {
				return Float.NaN;
			}
			scale = PackedTextUnit.value(textUnit);
		}
		return scale * fontSize;
	}

	/**
	 * Rounds each packed float half to the nearest int and packs the ints back, x high and y low.
	 * Example: (2.4, 3.5) becomes (2, 4). The mask keeps a negative y from spilling into the x
	 * half.
	 */
	public static final long roundPackedSize(long packedSize) {
		int roundedX = Math.round(Float.intBitsToFloat((int) (packedSize >> 32)));
		return Math.round(Float.intBitsToFloat((int) (packedSize & 4294967295L))) & 4294967295L | (long) roundedX << 32;
	}

	/**
	 * A color value of 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
	 * inserted at either edge does not take the color.
	 */
	public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
		if (color != 16L) {
			spannable.setSpan(new ForegroundColorSpan(ColorShapeHelpers.toArgb(color)), start, end, 33);
		}
	}

	/**
	 * For the first unit type the size is converted with density.toPx and
	 * ListItemTokensAndHelpers.x, and applied as an absolute pixel size, since the dip flag is
	 * false. For the second type the raw value becomes a relative multiplier. Any other unit type
	 * adds no span.
	 */
	public static final void applySizeSpan(Spannable spannable, long size, Density density, int start, int end) {
		long unitType = PackedTextUnit.unitType(size);
		if (TextUnitTypeEquality.equalTypes(unitType, 4294967296L)) {
			spannable.setSpan(new AbsoluteSizeSpan(ListItemTokensAndHelpers.x(density.toPx(size)), false), start, end, 33);
			return;
		}
		if (TextUnitTypeEquality.equalTypes(unitType, 8589934592L)) {
			spannable.setSpan(new RelativeSizeSpan(PackedTextUnit.value(size)), start, end, 33);
		}
	}

	/**
	 * A null list adds no span. Otherwise each entry's platform Locale is collected in order into
	 * one LocaleList, and one LocaleSpan covers the whole range.
	 */
	public static final void applyLocaleSpan(Spannable spannable, TextLocaleList localeList, int start, int end) {
		if (localeList != null) {
			ArrayList flattenedLocales = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeList));
			for (TextLocale locale : (List<TextLocale>) localeList.d) {
				flattenedLocales.add(locale.platformLocale);
			}
			Locale[] localeArray = (Locale[]) flattenedLocales.toArray(new Locale[0]);
			Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
			LocaleList androidLocaleList = new LocaleList(localeCopy);
			spannable.setSpan(new LocaleSpan(androidLocaleList), start, end, 33);
		}
	}

	public static Set singletonSet(Object element) {
		// Collections.singleton returns an immutable one-element set.
		return Collections.singleton(element);
	}

	/**
	 * Builds a state flow that holds `initialValue` from the start, then launches the sharing
	 * block in a coroutine built from the scope's context merged with the operator's context. With
	 * StartedEagerly the block starts with the DEFAULT mode. Any other strategy uses UNDISPATCHED,
	 * so the block runs on the calling thread until its first suspension. The returned flow pairs
	 * the state with that job.
	 */
	public static final ReadonlyStateFlow launchCoroutineWithScope(KindValueHolder upstream, ContextScope scope, SharingStarted started, Float initialValue) {
		SharingStartedCompanion.INSTANCE.getClass();
		StartedLazily context = StartedLazily.INSTANCE;
		FlowOperatorAndAutofill config = new FlowOperatorAndAutofill((byte) 26, upstream, EmptyCoroutineContext.INSTANCE, false);
		MutableStateFlow state = new MutableStateFlow(initialValue);
		CoroutineContext configContext = (CoroutineContext) config.f;
		Flow upstreamFlow = (Flow) config.e;
		CoroutineStart start;
		if (started.equals(StartedEagerly.INSTANCE)) {
			start = CoroutineStart.DEFAULT;
		} else {
			start = CoroutineStart.UNDISPATCHED;
		}
		LaunchSharingBlock block = new LaunchSharingBlock(started, upstreamFlow, state, initialValue, null);
		CoroutineContext newContext = CoroutineContextAndScaffold.newCoroutineContext(scope.getCoroutineContext(), configContext, true);
		SchedulerCoroutineDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;
		// The default dispatcher is added through i only when the merged context is not that
		// dispatcher itself and k returns null for INTERCEPTOR_KEY.
		if (newContext != defaultDispatcher && newContext.k(NodeCompanionValues.INTERCEPTOR_KEY) == null) {
			newContext = newContext.i(defaultDispatcher);
		}

		StandaloneCoroutine job;
		if (start == CoroutineStart.LAZY) {
			job = new LazyStandaloneCoroutine(newContext, block);
		} else {
			job = new StandaloneCoroutine(newContext, true);
		}

		job.startWith(start, job, block);
		return new ReadonlyStateFlow(state, job);
	}

	/**
	 * Takes the node's local bounds and maps only the top-left and bottom-right corners through
	 * `h`. The result is the rectangle spanned by the two mapped points. The bottom-right corner
	 * is packed as raw float bits, x high and y low, before mapping.
	 */
	public static final GeometryRect toBoundsRect(LayoutCoordinates layoutCoordinates) {
		GeometryRect localRect = SelectionLayoutHelpers.localBounds(layoutCoordinates, true);
		long topLeft = layoutCoordinates.h(localRect.d());
		float right = localRect.c;
		float bottom = localRect.d;
		long bottomRight = layoutCoordinates.h((long) Float.floatToRawIntBits(right) << 32 | (long) Float.floatToRawIntBits(bottom) & 4294967295L);
		return new GeometryRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)),
				Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
	}

	/**
	 * Depth-first walk over an explicit stack that pops from the top. Hidden or disabled nodes,
	 * and nodes whose rounded bounds are empty, are dropped together with their subtrees. A node
	 * that can scroll vertically is added at `depth + 1` and searched by recursion rather than
	 * through this stack, so only nested scrollables raise the depth. Other qualifying nodes hand
	 * their children back to the outer loop.
	 */
	public static final void collectScrollableNodes(SemanticsNode semanticsNode, int depth, ScrollableNodeCollector scrollableCandidates) {
		MutableVector stack = new MutableVector(new SemanticsNode[16]);
		List children = semanticsNode.getChildren(false, false);
		while (true) {
			stack.d(stack.f, children);
			while (true) {
				int size = stack.f;
				if (size == 0) {
					return;
				}
				size--;
				SemanticsNode node = (SemanticsNode) stack.removeAt(size);
				boolean hidden = ColorShapeHelpers.isHidden(node);
				SemanticsConfiguration config = node.d;
				SemanticsScatterMap properties = config.props;
				if (!hidden && !properties.contains(SemanticsProperties.DISABLED)) {
					NodeLayoutCoordinates coordinator = node.d();
					if (coordinator == null) {
						// Every visible, enabled node must have a coordinator; one without it
						// aborts the whole walk with an exception.
						throw ComposeHelpers.illegalStateException("Expected semantics node to have a coordinator.");
					}
					IntRect rect = SelectionLayoutHelpers.roundOut(SelectionLayoutHelpers.localBounds(coordinator, true));
					if (rect.left < rect.right && rect.top < rect.bottom) {
						Function2 scrollAction = (Function2) config.props.getOrNull(SemanticsActions.SCROLL_BY);
						ScrollAxisRange scrollRange = (ScrollAxisRange) properties.getOrNull(SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE);
						// 스크롤할 수 있을 때만 후보로 추가
						if (scrollAction != null && scrollRange != null && ((Number) scrollRange.b.a()).floatValue() > 0.0F) {
							int childDepth = 1 + depth;
							scrollableCandidates.addCandidate(new ScrollableNodeCandidate(node, childDepth, rect, coordinator));
							collectScrollableNodes(node, childDepth, scrollableCandidates);
							continue;
						}
						children = node.getChildren(false, false);
						break;
					}
				}
			}
		}
	}

	public static final ContextScope withDefaultInterceptor(CoroutineContext base) {
		// Adds a fresh JobImpl with no parent only when the context has no JobHandle entry. A
		// context that already carries a job is used unchanged.
		return new ContextScope(base.get(JobHandle.KEY) == null ? base.plus(new JobImpl(null)) : base);
	}

	/**
	 * Resolves `colorSpace` to a platform ColorSpace by checking each named space in turn. BT2020
	 * HLG and PQ are only matched on SDK 34 and later, and OKLAB only on SDK 36. Anything
	 * unmatched is rebuilt as a ColorSpace.Rgb from its own fields, and a null space falls back to
	 * sRGB. The bitmap is then created with alpha enabled and no display metrics.
	 */
	public static AndroidImageBitmap createBitmapWithColorSpace(int width, int height, int configType) {
		Rgb colorSpace = ColorSpaces.SRGB;
		ComposeLibraryFunctions.toBitmapConfig(configType);
		Bitmap.Config config = ComposeLibraryFunctions.toBitmapConfig(configType);
		ColorSpace androidCs;

		label112:
		{
			if (Objects2.areEqual(colorSpace, ColorSpaces.SRGB)) {
				androidCs = ColorSpace.get(ColorSpace.Named.SRGB);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.ACES)) {
				androidCs = ColorSpace.get(ColorSpace.Named.ACES);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.ACES_CG)) {
				androidCs = ColorSpace.get(ColorSpace.Named.ACESCG);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.ADOBE_RGB)) {
				androidCs = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.BT2020)) {
				androidCs = ColorSpace.get(ColorSpace.Named.BT2020);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.BT709)) {
				androidCs = ColorSpace.get(ColorSpace.Named.BT709);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.CIE_LAB)) {
				androidCs = ColorSpace.get(ColorSpace.Named.CIE_LAB);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.CIE_XYZ)) {
				androidCs = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.DCI_P3)) {
				androidCs = ColorSpace.get(ColorSpace.Named.DCI_P3);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.DISPLAY_P3)) {
				androidCs = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.EXTENDED_SRGB)) {
				androidCs = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
				androidCs = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.LINEAR_SRGB)) {
				androidCs = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.NTSC_1953)) {
				androidCs = ColorSpace.get(ColorSpace.Named.NTSC_1953);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.PRO_PHOTO_RGB)) {
				androidCs = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
			} else if (Objects2.areEqual(colorSpace, ColorSpaces.SMPTE_C)) {
				androidCs = ColorSpace.get(ColorSpace.Named.SMPTE_C);
			} else {
				int ver = Build.VERSION.SDK_INT;
				ColorSpace.Rgb.TransferParameters transferParameters = null;
				if (ver >= 34) {
					if (Objects2.areEqual(colorSpace, ColorSpaces.BT2020_HLG)) {
						androidCs = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
					} else if (Objects2.areEqual(colorSpace, ColorSpaces.BT2020_PQ)) {
						androidCs = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
					} else {
						androidCs = null;
					}

					// Leaving `androidCs` null lets control fall through to the next SDK-gated
					// check and finally to the generic construction. The labelled break skips
					// straight to bitmap creation once a match is found.
					if (androidCs != null) {
						break label112;
					}
				}

				if (ver >= 36) {
					if (Objects2.areEqual(colorSpace, ColorSpaces.OKLAB)) {
						androidCs = ColorSpace.get(ColorSpace.Named.OK_LAB);
					} else {
						androidCs = null;
					}

					if (androidCs != null) {
						break label112;
					}
				}
				if (colorSpace != null) {
					// 지정된 색공간이 없으면 RGB 색공간을 직접 구성
					String name = colorSpace.a;
					float[] whitePoint = colorSpace.d.toXyz();
					TransferParameters transfer = colorSpace.g;
					if (transfer != null) {
						transferParameters = new ColorSpace.Rgb.TransferParameters(
								transfer.coefficientA, transfer.coefficientB, transfer.coefficientC,
								transfer.coefficientD, transfer.coefficientE, transfer.coefficientF,
								transfer.a
						);
					}
					float[] toXyz = colorSpace.transform;
					// With transfer parameters, the platform derives its own XYZ transform from
					// the primaries. When the stored transform is valid, meaning its first entry
					// is not NaN, and differs from the derived one, the space is rebuilt from the
					// stored matrix so both agree.
					if (transferParameters != null) {
						float[] primaries = colorSpace.h;
						ColorSpace.Rgb rgbColorSpace = new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
						if (!Float.isNaN(toXyz[0]) && !Arrays.equals(rgbColorSpace.getTransform(), toXyz)) {
							androidCs = new ColorSpace.Rgb(name, toXyz, transferParameters);
						} else {
							androidCs = rgbColorSpace;
						}
					} else {
						float[] primaries = colorSpace.h;
						TransferFunctionAdapter oetf = new TransferFunctionAdapter(colorSpace.oetfOrig, (byte) 0);
						TransferFunctionAdapter eotf = new TransferFunctionAdapter(colorSpace.eotfOrig, (byte) 1);
						// Without parametric coefficients, the stored transfer functions are
						// wrapped as adapters. `e` and `f` go into the constructor slots that
						// ColorSpace.Rgb uses for the minimum and maximum component values.
						androidCs = new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, colorSpace.e, colorSpace.f);
					}
				} else {
					androidCs = ColorSpace.get(ColorSpace.Named.SRGB);
				}
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(null, width, height, config, true, androidCs);
		return new AndroidImageBitmap(bitmap);
	}

	/**
	 * Composable that shows `text` in a surface, with an optional link slot, coloured from the
	 * theme. `defaults` bit 2 marks the modifier as defaulted, which sets its dirty bits without a
	 * comparison. Body work runs only when shouldExecute says the group is not skippable. On
	 * restart, the saved lambda recomposes with the same arguments and the resolved style.
	 */
	public static final void SelectableLinkText(ComposableBlock text, ChainableModifier modifier, Function2 onLinkClick, LinkTextColors linkTextStyle, Composer composer, int changed, int defaults) {
		composer.startRestartGroup(487133126);
		int modifierDefault = defaults & 2;
		int dirty;
		ChainableModifier actualModifier;
		if (modifierDefault != 0) {
			dirty = changed | 0x30;
			actualModifier = modifier;
		} else {
			actualModifier = modifier;
			dirty = changed | (composer.changed(modifier) ? 32 : 16);
		}
		int dirtyAll = dirty | 0x6cb6180;
		LinkTextColors style;
		if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
			composer.startDefaults();
			// Skipping defaults keeps the caller's style. In every other case the style is taken
			// from the current color scheme.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				style = linkTextStyle;
			} else {
				if (modifierDefault != 0) {
					actualModifier = ModifierCompanion.INSTANCE;
				}

				TokenColorScheme colorScheme = (TokenColorScheme) composer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME);
				style = colorScheme.linkTextColors;
				// The token-based colours are built once and stored on the scheme object. Every
				// caller reading the same scheme then shares that instance until the scheme is
				// replaced.
				if (style == null) {
					style = new LinkTextColors(ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.CONTAINER_COLOR), ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.LABEL_TEXT_COLOR), ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.E),
							ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.G), ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.H), ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.K),
							BoxedColor.b(ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.DISABLED_LABEL_TEXT_COLOR), ListItemTokensAndHelpers.x), BoxedColor.b(ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.DISABLED_LEADING_ICON_COLOR), ListItemTokensAndHelpers.DISABLED_LEADING_ICON_OPACITY),
							BoxedColor.b(ColorSchemeKt.colorForToken(colorScheme, ListItemTokensAndHelpers.DISABLED_TRAILING_ICON_COLOR), ListItemTokensAndHelpers.DISABLED_TRAILING_ICON_OPACITY));
					colorScheme.linkTextColors = style;
				}
			}

			composer.endDefaults();
			ComposableBlock textContent = ComposeLibraryFunctions.rememberComposableLambda(629852750, new LinkTextSlot(style, text, (byte) 1), composer);
			ComposableBlock linkContent;
			// The two branches use replace groups with different keys, so the composer keeps the
			// slot tables of the with-link and without-link cases apart. A null `onLinkClick`
			// leaves the link slot null.
			if (onLinkClick == null) {
				composer.startReplaceGroup(-510713870);
				composer.endGroup(false);
				linkContent = null;
			} else {
				composer.startReplaceGroup(-510713869);
				linkContent = ComposeLibraryFunctions.rememberComposableLambda(-1291211644, new LinkTextSlot(style, onLinkClick, (byte) 2), composer);
				composer.endGroup(false);
			}

			composer.startReplaceGroup(-510395686);
			composer.endGroup(false);
			composer.startReplaceGroup(-510083888);
			composer.endGroup(false);
			composer.startReplaceGroup(-509666659);
			composer.endGroup(false);
			// Standard remember pattern: the semantics block is created on first composition, when
			// the slot holds Composer.EMPTY, and reused afterwards.
			Object remembered = composer.rememberedValue();
			if (remembered == Composer.EMPTY) {
				remembered = new EmptySemanticsBlock((byte) 27);
				composer.updateRememberedValue(remembered);
			}

			Function1 rememberedBlock = (Function1) remembered;
			AtomicInteger counter = SemanticsIdGenerator.LAST_ID;
			SurfaceKt.surface(new AppendedSemanticsElement(rememberedBlock, true).c(actualModifier), ShapesKt.fromToken(ListItemTokensAndHelpers.LABEL_TEXT_FONT, composer), style.textColor, style.backgroundColor, 0.0F,
					ComposeLibraryFunctions.rememberComposableLambda(1192488737, new TextSlotsContent(null, null, textContent, null, linkContent), composer), composer, 12804096, 64);
		} else {
			composer.skipToGroupEnd();
			style = linkTextStyle;
		}

		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new SelectableLinkTextRestartLambda(text, actualModifier, onLinkClick, style, changed, defaults);
		}
	}

	/**
	 * Emits one layout node whose content is five slots in a fixed order: text, photo, audio,
	 * hyperlink, image. Any null slot is replaced by an empty placeholder, so the list always has
	 * five entries. The callback holder and the measure policy are each remembered once, and the
	 * policy is given that same holder, so both persist across recompositions.
	 */
	public static final void ProvideTextContent(Function2 hyperlinkContent, Function2 imageContent, ComposableBlock text, Function2 sipPhotoContent, Function2 audioContent, Composer composer, int changed) {
		composer.startRestartGroup(-61277522);
		int dirty = changed
				| (composer.changed(hyperlinkContent) ? 4 : 2)
				| (composer.changed(imageContent) ? 32 : 16)
				| (composer.changed(sipPhotoContent) ? 2048 : 1024)
				| (composer.changed(audioContent) ? 16384 : 8192);
		// Dirty bits are computed for four of the five content arguments. Body work is skipped
		// when the composer reports nothing relevant changed.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			Object remembered = composer.rememberedValue();
			Object empty = Composer.EMPTY;
			if (remembered == empty) {
				remembered = new InlineContentCallbackHolder();
				composer.updateRememberedValue(remembered);
			}

			InlineContentCallbackHolder contentCallbackHolder = (InlineContentCallbackHolder) remembered;
			List contents = ListAndLayoutIdHelpers.listOfArray(new Function2[]{
					text,
					sipPhotoContent == null ? EmptyTextContentSlots.EMPTY_PHOTO_CONTENT : sipPhotoContent,
					audioContent == null ? EmptyTextContentSlots.EMPTY_AUDIO_CONTENT : audioContent,
					hyperlinkContent == null ? EmptyTextContentSlots.EMPTY_HYPERLINK_CONTENT : hyperlinkContent,
					imageContent == null ? EmptyTextContentSlots.EMPTY_IMAGE_CONTENT : imageContent
			});
			SequentialContent combinedContent = new SequentialContent(contents, (byte) 11);
			ComposableBlock content = new ComposableBlock(1271844412, true, combinedContent);
			Object rememberedPolicy = composer.rememberedValue();
			if (rememberedPolicy == empty) {
				rememberedPolicy = new TextMeasurePolicy(contentCallbackHolder);
				composer.updateRememberedValue(rememberedPolicy);
			}

			NodeMeasurePolicy measurePolicy = (NodeMeasurePolicy) rememberedPolicy;
			int compositeKeyHash = ComposeUtils.compositeKeyHash(composer);
			CompositionLocalMap localMap = composer.currentLocalMap();
			ChainableModifier modifier = LayoutModifierHelpers.materializeModifier(composer, ModifierCompanion.INSTANCE);
			ComposeUiNodeCompanion.INSTANCE.getClass();
			// The node is created when the composer is inserting, otherwise the existing one is
			// reused. Properties are then set in order: policy, locals, key hash, modifier. The
			// key hash is only written when inserting or when it differs from the remembered
			// value. The content runs inside the node before endGroup(true) closes it.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(LayoutNodeModel.CONSTRUCTOR);
			} else {
				composer.useNode();
			}

			Updater.set(NodeCompanionValues.SET_MEASURE_POLICY, composer, measurePolicy);
			Updater.set(NodeCompanionValues.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
			NodePropertySetter setCompositeKeyHash = NodeCompanionValues.SET_COMPOSITE_KEY_HASH;
			if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), compositeKeyHash)) {
				ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			Updater.set(NodeCompanionValues.SET_MODIFIER, composer, modifier);
			content.invoke(composer, 0);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}

		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new ProvideTextContentRestart(hyperlinkContent, imageContent, text, sipPhotoContent, audioContent, changed);
		}
	}

	public static final void ThemedPlaceholder(long color, TypographyToken textToken, Function2 content, Composer composer, int changed) {
		composer.startRestartGroup(-285397024);
		int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(content) ? 256 : 128);
		// Mask 0x38e forwards the dirty bits that belong to color, style and content to the
		// provider call, and the typography token is resolved against the current composer.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			SipHeaderParams.provideContentColorTextStyle(color, MaterialTypography.a(textToken, composer), content, composer, dirty & 0x38e);
		} else {
			composer.skipToGroupEnd();
		}

		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new ThemedPlaceholderRestart(color, textToken, content, changed);
		}
	}

	/**
	 * For each anchor, finds the group it points to and reads that group's first data slot. The
	 * read happens only when the group's slot range is non-empty, which is checked against the
	 * next group's slot start. A RestartScope found there gets `onAttach` as its observer. Any
	 * other slot value, or an empty list, changes nothing.
	 */
	public static void setNodeListeners(FlatSlotWriter writer, List nodeLocations, SettableComposition onAttach) {
		if (!nodeLocations.isEmpty()) {
			int size = nodeLocations.size();
			for (int index = 0; index < size; ++index) {
				int groupIndex = writer.c((Anchor) nodeLocations.get(index));
				int groupAddress = writer.groupIndexToAddress(groupIndex);
				int dataIndex = writer.M(writer.groups, groupAddress);
				Object slot;
				if (dataIndex < writer.slotIndex(writer.groups, writer.groupIndexToAddress(groupIndex + 1))) {
					int slotIndex = writer.dataIndexToDataAddress(dataIndex);
					slot = writer.c[slotIndex];
				} else {
					slot = Composer.EMPTY;
				}
				RestartScope scope;
				if (slot instanceof RestartScope) {
					scope = (RestartScope) slot;
				} else {
					scope = null;
				}
				if (scope != null) {
					scope.observer = onAttach;
				}
			}
		}
	}

	/**
	 * Binary search over ascending values. A hit returns its index, and a miss returns -(insertion
	 * point + 1). Example: [10, 20, 30] with 25 ends with lo = 2 and returns -3, 5 returns -1, and
	 * an empty array returns -1. `lo + hi >>> 1` shifts the sum, because + binds tighter than >>>,
	 * and the unsigned shift keeps large sums non-negative.
	 */
	public static final int binarySearchInsertion(long[] values, long element) {
		int hi = values.length - 1;
		int lo = 0;

		while (lo <= hi) {
			int mid = lo + hi >>> 1;
			long midVal = values[mid];
			if (element > midVal) {
				lo = mid + 1;
				continue;
			}
			if (element >= midVal) {
				return mid;
			}
			hi = mid - 1;
		}

		lo++;
		return -lo;
	}

	public static final int measureMaxHeight(MeasureScopeDensity density, int leadingHeight, int trailingHeight, int topTextHeight, int middleTextHeight, int bottomTextHeight, int heightType, int padding, long constraints) {
		// heightType 1 and 2 pick the one- and two-line container heights; every other value picks
		// the three-line height.
		float minHeight = heightType == 1 ? ListItemTokensAndHelpers.ONE_LINE_CONTAINER_HEIGHT : (heightType == 2 ? ListItemTokensAndHelpers.TWO_LINE_CONTAINER_HEIGHT : ListItemTokensAndHelpers.THREE_LINE_CONTAINER_HEIGHT);
		// The height is the largest of the constraint minimum, the container minimum converted
		// through density.T, and the tallest content plus padding. The content is leading,
		// trailing or the three stacked texts. It is then capped at the constraint maximum.
		// Example: leading 40, texts 20 + 16 + 0, trailing 24 and padding 16 give 56, and a
		// maximum of 48 returns 48.
		int maxHeight = Math.max(Math.max(Constraints.minHeight(constraints), density.T(minHeight)),
				Math.max(leadingHeight, Math.max(topTextHeight + middleTextHeight + bottomTextHeight, trailingHeight)) + padding);
		int maxConstraint = Constraints.maxHeight(constraints);
		if (maxHeight > maxConstraint) {
			return maxConstraint;
		}
		return maxHeight;
	}

	/**
	 * Passes `cause` to the scope's own job through `a`. A scope whose context has no job goes to
	 * TagKind.fail with the scope in the message instead.
	 */
	public static final void cancelJob(CoroutineScope scope, TaggedCancellationException cause) {
		JobHandle job = (JobHandle) scope.getCoroutineContext().get(JobHandle.KEY);
		if (job != null) {
			job.a(cause);
			return;
		}
		TagKind.fail("Scope cannot be cancelled because it does not have a job: " + scope);
	}

	public static final int ceilToInt(float value) {
		// Rounds up, then converts with Math.round, so 2.1 gives 3 and -2.7 gives -2. Math.round
		// maps NaN to 0 and clamps values outside the int range to Integer.MIN_VALUE or MAX_VALUE.
		return Math.round((float) Math.ceil(value));
	}

	public static final Object runWithContext(Function2 block, Continuation continuation) {
		// The ScopeCoroutine reuses the caller's context and continuation, and the block is
		// started undispatched on the current thread.
		ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, continuation.getContext());
		return Undispatched.startUndispatchedOrReturn(scopeCoroutine, true, scopeCoroutine, block);
	}

	public static int handleFallbackGesture(HandwritingGesture gesture, EditCommandConsumer editCommand) {
		// No fallback text returns 3 without editing. Otherwise the fallback text is committed as
		// one command and 5 is returned.
		String fallbackText = gesture.getFallbackText();
		if (fallbackText == null) {
			return 3;
		}
		editCommand.i(new CommitTextCommand(1, fallbackText));
		return 5;
	}

	public static final MatcherMatchResult findMatch(Matcher matcher, int offset, CharSequence input) {
		// Matcher.find(int) resets the matcher and searches from `offset`; an offset outside the
		// input throws IndexOutOfBoundsException. No match gives null.
		return !matcher.find(offset) ? null : new MatcherMatchResult(matcher, input);
	}

	/**
	 * Plain text, or a range with no metric-affecting span transition, is measured in one
	 * getTextBounds call. Otherwise the range is cut at every span transition, and each segment is
	 * measured with a paint adjusted by its spans. Widths add up in `right` while the top and
	 * bottom extremes are kept, so `left` stays 0. Example: 0..10 with a span over 3..6 gives
	 * segments 0–3, 3–6 and 6–10.
	 */
	public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
		if (text instanceof Spanned) {
			Spanned spanned = (Spanned) text;
			// Starting the search at `start - 1` lets a transition lying exactly on `start` count
			// as well.
			if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
				Rect bounds = new Rect();
				Rect segmentBounds = new Rect();
				TextPaint measurePaint = new TextPaint();
				int currentStart = start;

				// 메트릭에 영향을 주는 스팬들을 처리
				while (currentStart < end) {
					int spanEndPosition = spanned.nextSpanTransition(currentStart, end, MetricAffectingSpan.class);
					MetricAffectingSpan[] metricAffectingSpans = spanned.getSpans(currentStart, spanEndPosition, MetricAffectingSpan.class);

					// The paint is reset from the base paint for every segment, so one segment's
					// span changes never carry over into the next.
					measurePaint.set(paint);

					// 비어 있지 않은 각 스팬에 대해 측정 상태를 업데이트
					for (MetricAffectingSpan span : metricAffectingSpans) {
						if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
							span.updateMeasureState(measurePaint);
						}
					}

					measurePaint.getTextBounds(text, currentStart, spanEndPosition, segmentBounds);

					bounds.right = segmentBounds.width() + bounds.right;
					// The result rectangle starts at zero, so `top` never ends above 0 and
					// `bottom` never below 0.
					bounds.top = Math.min(bounds.top, segmentBounds.top);
					bounds.bottom = Math.max(bounds.bottom, segmentBounds.bottom);

					currentStart = spanEndPosition;
				}

				return bounds;
			}
		}

		Rect bounds = new Rect();
		paint.getTextBounds(text, start, end, bounds);
		return bounds;
	}

	/**
	 * Looks up a static platform method by reflection and returns its set only when every element
	 * is an int[]. A null result, a wrongly typed element or any failure, such as the class or
	 * method being absent, gives an empty set.
	 */
	public static Set loadEmojiConsistencySet() {
		try {
			// android.text.EmojiConsistency 클래스를 로드
			Class emojiClazz = Class.forName("android.text.EmojiConsistency");
			Method getEmojiConsistencySet = emojiClazz.getMethod("getEmojiConsistencySet");
			Object object = getEmojiConsistencySet.invoke(null);

			if (object == null) {
				return Collections.emptySet();
			}
			// 모든 요소가 int[]가 아니면 빈 집합을 반환
			Set emojiSet = (Set) object;
			for (Object element : emojiSet) {
				if (!(element instanceof int[])) {
					return Collections.emptySet();
				}
			}
			return emojiSet;
		} catch (Throwable e) {
			return Collections.emptySet();
		}
	}

	public static final Class boxedClass(ClassReference kClass) {
		// Non-primitive classes come back unchanged. Each primitive, void included, maps to its
		// wrapper by name, so int.class gives Integer.class.
		return !kClass.a.isPrimitive() ? kClass.a :
				switch (kClass.a.getName()) {
					case "int" -> Integer.class;
					case "long" -> Long.class;
					case "short" -> Short.class;
					case "byte" -> Byte.class;
					case "char" -> Character.class;
					case "boolean" -> Boolean.class;
					case "float" -> Float.class;
					case "double" -> Double.class;
					case "void" -> Void.class;
					default -> kClass.a;
				};
	}

	public static final int adjustLineForOffset(Layout layout, int offset, boolean before) {
		if (offset <= 0) {
			return 0;
		} else {
			if (offset >= layout.getText().length()) {
				return layout.getLineCount() - 1;
			} else {
				int line = layout.getLineForOffset(offset);
				int lineStart = layout.getLineStart(line);
				int lineEnd = layout.getLineEnd(line);
				// 오프셋이 줄 경계에 딱 맞지 않는 경우
				if (lineStart != offset && lineEnd != offset) {
					return line;

					// 오프셋이 줄 시작에 맞는 경우
				} else if (lineStart == offset) {
					if (before) {
						return line - 1;
					}

					// 끝 부분에 해당하는 경우
				} else if (!before) {
					return line + 1;
				}

				return line;
			}
		}
	}

	public static final PoolingContainerListenerHolder getViewState(View view) {
		// The holder is created on first access and stored as a view tag under a fixed key, so
		// later calls on the same view return the same instance.
		PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder) view.getTag(2131034189);
		if (holder == null) {
			holder = new PoolingContainerListenerHolder();
			view.setTag(2131034189, holder);
		}
		return holder;
	}

	public static final PoolingContainerListenerHolder listenersOf(View view) {
		return getViewState(view);
	}

	public static final Object withContext(Function2 block, Continuation continuation) {
		return runWithContext(block, continuation);
	}

	public static final long getDragPosition(KindValueHolder dragEvent) {
		// The wrapped value is cast to DragEvent and its coordinates are packed as raw float bits,
		// x high and y low.
		DragEvent event = (DragEvent) dragEvent.e;
		float x = event.getX();
		float y = event.getY();
		return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 4294967295L);
	}

	public static final InputAnnotatedString getSelectedText(TextFieldValue value) {
		InputAnnotatedString text = value.text;
		long selection = value.b;
		// Using the selection's min and max lets a reversed selection, whose end comes before its
		// start, give the same text.
		return text.subSequence(TextRange.getMin(selection), TextRange.getMax(selection));
	}

	/**
	 * Returns up to `length` characters after the selection's max, clamped to the text length.
	 * Example: selection end 5 with length Integer.MAX_VALUE overflows to a negative sum, which
	 * the sign test catches, so the text runs to its end.
	 */
	public static final InputAnnotatedString getTextAfterCursor(TextFieldValue value, int length) {
		InputAnnotatedString text = value.text;
		InputAnnotatedString fullText = value.text;
		long selection = value.b;
		int startIndex = TextRange.getMax(selection);
		int selectionEnd = TextRange.getMax(selection);
		int requestedEnd = selectionEnd + length;
		// 덧셈이 넘치면 텍스트 끝까지
		return text.subSequence(startIndex, Math.min(((length ^ requestedEnd) & (selectionEnd ^ requestedEnd)) < 0 ? fullText.e.length() : requestedEnd, fullText.e.length()));
	}

	/**
	 * Returns up to `length` characters before the selection's min, never starting below 0.
	 * Example: start 3 with length 10 gives -7, clamped to 0. The sign test catches a subtraction
	 * that wraps around, such as 3 minus Integer.MIN_VALUE, and also starts at 0.
	 */
	public static final InputAnnotatedString getTextBeforeCursor(TextFieldValue value, int length) {
		InputAnnotatedString text = value.text;
		long selection = value.b;
		int selectionStart = TextRange.getMin(selection);
		int requestedStart = selectionStart - length;
		// 뺄셈이 넘치면 텍스트 처음부터
		return text.subSequence(Math.max(0, ((selectionStart ^ requestedStart) & (length ^ selectionStart)) < 0 ? 0 : requestedStart), TextRange.getMin(selection));
	}

	public static final boolean isScopeActive(CoroutineScope scope) {
		JobHandle job = (JobHandle) scope.getCoroutineContext().get(JobHandle.KEY);
		if (job != null) {
			return job.isActive();
		}
		// A scope whose context carries no job is reported as active.
		return true;
	}

	/**
	 * Only stores the initializer and the UNINITIALIZED marker; `state` is not invoked here.
	 */
	public static LazyNodeValue createLazyNode(Function0 state) {
		LazyMarker provider = LazyMarker.UNINITIALIZED;
		LazyValue node = new LazyValue();
		node.initializer = state;
		node.value = provider;
		return node;
	}

	/**
	 * Measures the children from startIndex to endIndex along the main axis in two passes.
	 * Unweighted children are measured first, or reused if a placeable already exists, each capped
	 * by the space still left. The remaining space is then split among weighted children in
	 * proportion to their weights. The sizes are arranged through measurePolicy.f, and the result
	 * is built through `j`.
	 */
	public static final NodeMeasureResult measureWeightedChildren(
			RowColumnMeasurePolicy measurePolicy,
			int mainAxisMin,
			int crossAxisMin,
			int mainAxisMax,
			int crossAxisMax,
			int arrangementSpacing,
			LayoutMeasureScope measureScope,
			List measurables,
			MeasuredPlaceable[] placeables,
			int startIndex,
			int endIndex,
			int[] extra,
			int lineIndex) {
		long spacing = arrangementSpacing;
		int childCount = endIndex - startIndex;
		int[] childrenMainAxisSize = new int[childCount];
		int crossAxisSize = 0;
		int weightChildrenCount = 0;
		int fixedSpace = 0;
		int lastSpace = 0;
		float weightSum = 0.0F;

		// 우선 weight가 없는 자식 측정
		for (int index = startIndex; index < endIndex; ++index) {
			Measurable child = (Measurable) measurables.get(index);
			float weight = NodeAndRangeHelpers.weight(NodeAndRangeHelpers.rowColumnParentData(child));
			if (weight > 0.0F) {
				weightSum += weight;
				++weightChildrenCount;
			} else {
				int remainedSize = mainAxisMax - fixedSpace;
				MeasuredPlaceable placeable = placeables[index];
				if (placeable == null) {
					int maxChildSize;
					// An unbounded main axis keeps each unweighted child unbounded. Otherwise the
					// cap is the space left, clamped at 0.
					if (mainAxisMax == Integer.MAX_VALUE) {
						maxChildSize = Integer.MAX_VALUE;
					} else {
						maxChildSize = remainedSize < 0 ? 0 : remainedSize;
					}
					placeable = child.e(measurePolicy.g(0, maxChildSize, crossAxisMax, false));
				}

				int childSize = measurePolicy.i(placeable);
				int childCrossSize = measurePolicy.h(placeable);
				childrenMainAxisSize[index - startIndex] = childSize;
				int spaceAfterChild = remainedSize - childSize;
				if (spaceAfterChild < 0) {
					spaceAfterChild = 0;
				}
				lastSpace = Math.min(arrangementSpacing, spaceAfterChild);
				fixedSpace += childSize + lastSpace;
				crossAxisSize = Math.max(crossAxisSize, childCrossSize);
				placeables[index] = placeable;
			}
		}

		// weight가 있는 자식 측정
		int weightedUsedSpace;
		if (weightChildrenCount == 0) {
			fixedSpace -= lastSpace;
			weightedUsedSpace = 0;
		} else {
			// Gaps are counted only between weighted children. An unbounded main axis falls back
			// to the minimum as the target. Space already used up clamps the remainder to 0 rather
			// than letting it go negative.
			long totalSpacingSize = (weightChildrenCount - 1) * spacing;
			long remainder = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacingSize;
			if (remainder < 0L) {
				remainder = 0L;
			}

			// weight 하나당 공간 계산
			float weightUnit = remainder / weightSum;

			// 1차: 기본 weight 배분 후 남는 값 계산
			for (int index = startIndex; index < endIndex; ++index) {
				// Subtracts every child's rounded share, which is 0 for unweighted children, to
				// get the pixels lost to rounding. Example: 100 px over three weights of 1 gives
				// 33 each and leaves 1.
				remainder -= (long) Math.round(NodeAndRangeHelpers.weight(NodeAndRangeHelpers.rowColumnParentData((Measurable) measurables.get(index))) * weightUnit);
			}

			// 2차: 실제 측정
			int weightedSpace = 0;
			for (int index = startIndex; index < endIndex; ++index) {
				if (placeables[index] == null) {
					Measurable child = (Measurable) measurables.get(index);
					RowColumnParentData parentData = NodeAndRangeHelpers.rowColumnParentData(child);
					float weight = NodeAndRangeHelpers.weight(parentData);

					if (!(weight > 0.0F)) {
						InternalErrors.throwIllegalState("All weights <= 0 should have placeables");
					}

					// The leftover goes out one pixel at a time, in child order, using its sign.
					// In the example above, the first weighted child gets 34 and the others 33.
					int remainderUnit = Long.signum(remainder);
					int childSize = Math.round(weight * weightUnit) + remainderUnit;
					remainder -= (long) remainderUnit;
					int childMainAxisSize = Math.max(0, childSize);

					// The child is forced to exactly its share when parentData is null or
					// parentData.b is true; otherwise its minimum is 0. A share of
					// Integer.MAX_VALUE also gets a minimum of 0.
					MeasuredPlaceable placeable = child.e(measurePolicy.g(
							(parentData != null ? parentData.b : true) && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0,
							childMainAxisSize, crossAxisMax, true));

					int placeableMainSize = measurePolicy.i(placeable);
					int placeableCrossSize = measurePolicy.h(placeable);
					childrenMainAxisSize[index - startIndex] = placeableMainSize;
					weightedSpace += placeableMainSize;
					crossAxisSize = Math.max(crossAxisSize, placeableCrossSize);
					placeables[index] = placeable;
				}
			}

			weightedUsedSpace = (int) (weightedSpace + totalSpacingSize);
			int availableSpace = mainAxisMax - fixedSpace;
			if (weightedUsedSpace < 0) {
				weightedUsedSpace = 0;
			}
			// Used weighted space is clamped to the range from 0 to what the unweighted children
			// left.
			if (weightedUsedSpace > availableSpace) {
				weightedUsedSpace = availableSpace;
			}
		}

		// 최종 결과 계산
		int usedSpace = weightedUsedSpace + fixedSpace;
		int mainAxisSize = Math.max(usedSpace < 0 ? 0 : usedSpace, mainAxisMin);
		int finalCrossAxisSize = Math.max(crossAxisSize, Math.max(crossAxisMin, 0));
		int[] mainAxisPositions = new int[childCount];
		measurePolicy.f(mainAxisSize, childrenMainAxisSize, mainAxisPositions, measureScope);
		return measurePolicy.j(placeables, measureScope, mainAxisPositions, mainAxisSize, finalCrossAxisSize,
				extra, lineIndex, startIndex, endIndex);
	}

	/**
	 * Parses a name-addr value. Any text before '<' becomes the display name, with quotes trimmed
	 * and an empty name turned into null. The text between '<' and '>' is the address, and
	 * whatever follows '>' is read as parameters. A '<' without a later '>' returns null. Without
	 * '<', the address runs up to the first ';', and the text after it is read as parameters,
	 * which are empty when there is no ';'.
	 */
	public static NameAddr parseContentType(String value) {
		String trimmed = TextUtils2.trim(value).toString();
		int index = 0;
		int openIndex = TextUtils2.indexOf(trimmed, '<', 0, 6);
		CharSequence params = "";
		String displayName = null;
		if (openIndex >= 0) {
			int closeIndex = TextUtils2.indexOf(trimmed, '>', openIndex, 4);
			if (closeIndex < 0) {
				return null;
			}
			String quotedName = TextUtils2.trimChar(TextUtils2.trim(trimmed.substring(0, openIndex)).toString(), '"');
			if (quotedName.length() > 0) {
				displayName = quotedName;
			}
			String address = trimmed.substring(openIndex + 1, closeIndex);
			String rest = trimmed.substring(closeIndex + 1);
			char[] separators = {';'};
			int restLength = rest.length();
			// 앞쪽의 ';' 건너뛰기
			for (; index < restLength; index++) {
				if (!ArraysKt.contains(separators, rest.charAt(index))) {
					params = rest.subSequence(index, rest.length());
					break;
				}
			}
			Map map = SipHeaderParams.parseHeaderParams(params.toString());
			return new NameAddr(displayName, address, map);
		}

		String address = TextUtils2.substringBefore(trimmed, ';');
		Map map = SipHeaderParams.parseHeaderParams(TextUtils2.substringAfter(trimmed, ';', ""));
		return new NameAddr(null, address, map);
	}
}
