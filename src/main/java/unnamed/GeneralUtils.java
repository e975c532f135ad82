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

	public static SipMessage parseHttpResponse(byte[] data, int length) {
		String raw = new String(data, 0, length, StandardCharsets.UTF_8);
		if (TextUtils2.isBlank(raw)) {
			return null;
		}

		int crlfIndex = TextUtils2.indexOf(6, raw, "\r\n\r\n", false);
		eu0 headerEndPair;
		if (crlfIndex >= 0) {
			headerEndPair = new eu0(crlfIndex, 4);
		} else {
			headerEndPair = new eu0(TextUtils2.indexOf(6, raw, "\n\n", false), 2);
		}
		int headerEnd = ((Number) headerEndPair.d).intValue();
		int separatorLength = ((Number) headerEndPair.e).intValue();
		String headerPart = headerEnd >= 0 ? raw.substring(0, headerEnd) : raw;

		// 줄 단위로 분리
		Pattern pattern = Pattern.compile("\r?\n");
		TextUtils2.requireNonNegativeLimit(0);
		Matcher matcher = pattern.matcher(headerPart);
		List lines;
		if (!matcher.find()) {
			lines = ks1.H(headerPart);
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
		for (String line : (List<String>) ListOps.drop(1, unfoldedLines)) {
			int colonIndex = TextUtils2.indexOf(line, ':', 0, 6);
			if (colonIndex > 0) {
				String key = TextUtils2.trim(line.substring(0, colonIndex)).toString();
				headers.add(key, TextUtils2.trim(line.substring(colonIndex + 1)).toString());
			}
		}

		byte[] body;
		if (headerEnd >= 0) {
			String headerString = raw.substring(0, headerEnd + separatorLength);
			byte[] headerBytes = headerString.getBytes(StandardCharsets.UTF_8);
			int headerLength = headerBytes.length;
			String contentLengthStr = headers.get("Content-Length");
			Integer contentLengthInt = contentLengthStr != null ? StringNumberUtils.toIntOrNull(TextUtils2.trim(contentLengthStr).toString()) : null;
			int bodyLength = length - headerLength;
			if (contentLengthInt != null) {
				bodyLength = Math.min(contentLengthInt, bodyLength);
			}
			if (bodyLength > 0) {
				int end = bodyLength + headerLength;
				nb0.n(end, data.length);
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
			if (requestParts.size() >= 3 && TextUtils2.startsWith((String) requestParts.get(2), "SIP/")) {
				return new SipRequest(Objects.requireNonNull(((String) requestParts.get(0)).toUpperCase(Locale.ROOT)),
						(String) requestParts.get(1), headers, body);
			}
		}
		return null;
	}

	public static void selectWordRange(long range, ma text, boolean selectWord, ro0 onResult) {
		if (selectWord) {
			int rangeConstant = TextRange.Unset;
			int begin = (int) (range >> 32);
			int end = (int) (range & 4294967295L);
			int afterCharCode = 10;
			int beforeCharCode = begin > 0 ? Character.codePointBefore(text, begin) : 10;
			if (end < text.e.length()) {
				afterCharCode = Character.codePointAt(text, end);
			}
			if (cq.D(beforeCharCode) && (cq.C(afterCharCode) || cq.B(afterCharCode))) {
				do {
					begin -= Character.charCount(beforeCharCode);
					if (begin == 0) {
						break;
					}
					beforeCharCode = Character.codePointBefore(text, begin);
				} while (cq.D(beforeCharCode));
				range = fq.c(begin, end);
			} else if (cq.D(afterCharCode) && (cq.C(beforeCharCode) || cq.B(beforeCharCode))) {
				while (true) {
					end += Character.charCount(afterCharCode);
					if (end != text.e.length()) {
						afterCharCode = Character.codePointAt(text, end);
						if (cq.D(afterCharCode)) {
							continue;
						}
					}
					range = fq.c(begin, end);
					break;
				}
			}
		}

		int cursor = (int) (range & 4294967295L);
		x81 selection = new x81(cursor, cursor);
		int rangeLength = TextRange.getLength(range);
		ex[] commands = {selection, new es(rangeLength, 0)};
		onResult.i(new r60(commands));
	}

	public static final long addPackedVectors(long vector1, long vector2) {
		float x = Float.intBitsToFloat((int) (vector1 >> 32)) + (int) (vector2 >> 32);
		float y = Float.intBitsToFloat((int) (vector1 & 4294967295L)) + (int) (vector2 & 4294967295L);
		return (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
	}

	public static final void seekCursor(qb1 cursor, eb writer, int targetPosition) {
		while (true) {
			int cursorPos = cursor.v;
			if (targetPosition > cursorPos && targetPosition < cursor.u || cursorPos == 0 && targetPosition == 0) {
				return;
			}
			cursor.L();
			if (cursor.x(cursor.v)) {
				writer.l();
			}
			cursor.i();
		}
	}

	public static hl0 readMetadataBlock(MappedByteBuffer buffer) throws IOException {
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
			int skip = (int) (metaOffset - data.position());
			data.position(data.position() + skip);
			data.position(data.position() + 12);
			long dataMapCount = (long) data.getInt() & 0xFFFFFFFFL;
			int i = 0;
			while (i < dataMapCount) {
				int tag = data.getInt();
				long dataOffset = (long) data.getInt() & 0xFFFFFFFFL;
				data.getInt();
				if (1164798569 != tag && 1701669481 != tag) {
					i++;
					continue;
				}
				data.position((int) (dataOffset + metaOffset));
				hl0 metadata = new hl0();
				data.order(ByteOrder.LITTLE_ENDIAN);
				int rootOffset = data.getInt(data.position());
				int tablePosition = data.position() + rootOffset;
				metadata.g = data;
				metadata.d = tablePosition;
				int vtableStart = metadata.e = tablePosition - data.getInt(tablePosition);
				metadata.f = ((ByteBuffer) metadata.g).getShort(vtableStart);
				return metadata;
			}
		}
		throw new IOException("Cannot read metadata.");
	}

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

	public static final View getAttachedView(xr delegatableNode) {
		if (!((sl0) delegatableNode).d.q) {
			n90.b("Cannot get View because the Modifier node is not currently attached.");
		}
		return (View) nb0.H(np.d0(delegatableNode));
	}

	public static final float convertToPx(long textUnit, float fontSize, Density density) {
		long unitType = kk1.b(textUnit);
		float scale;
		if (mk1.a(unitType, 4294967296L)) {
			if (!(density.getFontScale() > 1.05)) {
				return density.toPx(textUnit);
			}
			long fontSizeUnit = density.toSp(fontSize);
			scale = kk1.c(textUnit) / kk1.c(fontSizeUnit);
		} else {
			if (!mk1.a(unitType, 8589934592L)) {
				return Float.NaN;
			}
			scale = kk1.c(textUnit);
		}
		return scale * fontSize;
	}

	public static final long roundPackedSize(long packedSize) {
		int roundedX = Math.round(Float.intBitsToFloat((int) (packedSize >> 32)));
		return Math.round(Float.intBitsToFloat((int) (packedSize & 4294967295L))) & 4294967295L | (long) roundedX << 32;
	}

	public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
		if (color != 16L) {
			spannable.setSpan(new ForegroundColorSpan(b5.G(color)), start, end, 33);
		}
	}

	public static final void applySizeSpan(Spannable spannable, long size, Density density, int start, int end) {
		long unitType = kk1.b(size);
		if (mk1.a(unitType, 4294967296L)) {
			spannable.setSpan(new AbsoluteSizeSpan(rk0.x(density.toPx(size)), false), start, end, 33);
			return;
		}
		if (mk1.a(unitType, 8589934592L)) {
			spannable.setSpan(new RelativeSizeSpan(kk1.c(size)), start, end, 33);
		}
	}

	public static final void applyLocaleSpan(Spannable spannable, rh0 localeList, int start, int end) {
		if (localeList != null) {
			ArrayList flattenedLocales = new ArrayList(cj.W(localeList));
			for (qh0 locale : (List<qh0>) localeList.d) {
				flattenedLocales.add(locale.a);
			}
			Locale[] localeArray = (Locale[]) flattenedLocales.toArray(new Locale[0]);
			Locale[] localeCopy = Arrays.copyOf(localeArray, localeArray.length);
			LocaleList androidLocaleList = new LocaleList(localeCopy);
			spannable.setSpan(new LocaleSpan(androidLocaleList), start, end, 33);
		}
	}

	public static Set singletonSet(Object element) {
		return Collections.singleton(element);
	}

	public static final k01 launchCoroutineWithScope(d5 upstream, go scope, ld1 started, Float initialValue) {
		sh.a.getClass();
		rh context = rh.a;
		v90 config = new v90((byte) 26, upstream, EmptyCoroutineContext.INSTANCE, false);
		MutableStateFlow state = new MutableStateFlow(initialValue);
		CoroutineContext configContext = (CoroutineContext) config.f;
		m00 upstreamFlow = (m00) config.e;
		wp start;
		if (started.equals(o91.a)) {
			start = wp.DEFAULT;
		} else {
			start = wp.UNDISPATCHED;
		}
		qv block = new qv(started, upstreamFlow, state, initialValue, null);
		CoroutineContext newContext = hp.t(scope.getCoroutineContext(), configContext, true);
		gr defaultDispatcher = tt.a;
		if (newContext != defaultDispatcher && newContext.k(n3.C) == null) {
			newContext = newContext.i(defaultDispatcher);
		}

		gd1 job;
		if (start == wp.LAZY) {
			job = new se0(newContext, block);
		} else {
			job = new gd1(newContext, true);
		}

		job.g0(start, job, block);
		return new k01(state, job);
	}

	public static final y01 toBoundsRect(kd0 layoutCoordinates) {
		y01 localRect = cq.d(layoutCoordinates, true);
		long topLeft = layoutCoordinates.h(localRect.d());
		float right = localRect.c;
		float bottom = localRect.d;
		long bottomRight = layoutCoordinates.h((long) Float.floatToRawIntBits(right) << 32 | (long) Float.floatToRawIntBits(bottom) & 4294967295L);
		return new y01(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)),
				Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
	}

	public static final void collectScrollableNodes(w71 semanticsNode, int depth, e51 scrollableCandidates) {
		bo0 stack = new bo0(new w71[16]);
		List children = semanticsNode.i(false, false);
		while (true) {
			stack.d(stack.f, children);
			while (true) {
				int size = stack.f;
				if (size == 0) {
					return;
				}
				size--;
				w71 node = (w71) stack.k(size);
				boolean hidden = b5.B(node);
				r71 config = node.d;
				un0 properties = config.d;
				if (!hidden && !properties.c(a81.j)) {
					aq0 coordinator = node.d();
					if (coordinator == null) {
						throw u2.g("Expected semantics node to have a coordinator.");
					}
					ta0 rect = cq.O(cq.d(coordinator, true));
					if (rect.a < rect.c && rect.b < rect.d) {
						Function2 scrollAction = (Function2) config.d.g(q71.e);
						d51 scrollRange = (d51) properties.g(a81.w);
						// 스크롤할 수 있을 때만 후보로 추가
						if (scrollAction != null && scrollRange != null && ((Number) scrollRange.b.a()).floatValue() > 0.0F) {
							int childDepth = 1 + depth;
							scrollableCandidates.i(new g51(node, childDepth, rect, coordinator));
							collectScrollableNodes(node, childDepth, scrollableCandidates);
							continue;
						}
						children = node.i(false, false);
						break;
					}
				}
			}
		}
	}

	public static final go withDefaultInterceptor(CoroutineContext base) {
		return new go(base.get(JobHandle.KEY) == null ? base.plus(new gc0(null)) : base);
	}

	public static m6 createBitmapWithColorSpace(int width, int height, int configType) {
		l21 colorSpace = rj.e;
		xm1.X(configType);
		Bitmap.Config config = xm1.X(configType);
		ColorSpace androidCs;

		label112:
		{
			if (Objects2.areEqual(colorSpace, rj.e)) {
				androidCs = ColorSpace.get(ColorSpace.Named.SRGB);
			} else if (Objects2.areEqual(colorSpace, rj.q)) {
				androidCs = ColorSpace.get(ColorSpace.Named.ACES);
			} else if (Objects2.areEqual(colorSpace, rj.r)) {
				androidCs = ColorSpace.get(ColorSpace.Named.ACESCG);
			} else if (Objects2.areEqual(colorSpace, rj.o)) {
				androidCs = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
			} else if (Objects2.areEqual(colorSpace, rj.j)) {
				androidCs = ColorSpace.get(ColorSpace.Named.BT2020);
			} else if (Objects2.areEqual(colorSpace, rj.i)) {
				androidCs = ColorSpace.get(ColorSpace.Named.BT709);
			} else if (Objects2.areEqual(colorSpace, rj.t)) {
				androidCs = ColorSpace.get(ColorSpace.Named.CIE_LAB);
			} else if (Objects2.areEqual(colorSpace, rj.s)) {
				androidCs = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
			} else if (Objects2.areEqual(colorSpace, rj.k)) {
				androidCs = ColorSpace.get(ColorSpace.Named.DCI_P3);
			} else if (Objects2.areEqual(colorSpace, rj.l)) {
				androidCs = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
			} else if (Objects2.areEqual(colorSpace, rj.g)) {
				androidCs = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
			} else if (Objects2.areEqual(colorSpace, rj.h)) {
				androidCs = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
			} else if (Objects2.areEqual(colorSpace, rj.f)) {
				androidCs = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
			} else if (Objects2.areEqual(colorSpace, rj.m)) {
				androidCs = ColorSpace.get(ColorSpace.Named.NTSC_1953);
			} else if (Objects2.areEqual(colorSpace, rj.p)) {
				androidCs = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
			} else if (Objects2.areEqual(colorSpace, rj.n)) {
				androidCs = ColorSpace.get(ColorSpace.Named.SMPTE_C);
			} else {
				int ver = Build.VERSION.SDK_INT;
				ColorSpace.Rgb.TransferParameters transferParameters = null;
				if (ver >= 34) {
					if (Objects2.areEqual(colorSpace, rj.v)) {
						androidCs = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
					} else if (Objects2.areEqual(colorSpace, rj.w)) {
						androidCs = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
					} else {
						androidCs = null;
					}

					if (androidCs != null) {
						break label112;
					}
				}

				if (ver >= 36) {
					if (Objects2.areEqual(colorSpace, rj.x)) {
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
					float[] whitePoint = colorSpace.d.a();
					yl1 transfer = colorSpace.g;
					if (transfer != null) {
						transferParameters = new ColorSpace.Rgb.TransferParameters(
								transfer.b, transfer.c, transfer.d,
								transfer.e, transfer.f, transfer.g,
								transfer.a
						);
					}
					float[] toXyz = colorSpace.i;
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
						qj oetf = new qj(colorSpace.l, (byte) 0);
						qj eotf = new qj(colorSpace.o, (byte) 1);
						androidCs = new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, colorSpace.e, colorSpace.f);
					}
				} else {
					androidCs = ColorSpace.get(ColorSpace.Named.SRGB);
				}
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(null, width, height, config, true, androidCs);
		return new m6(bitmap);
	}

	public static final void SelectableLinkText(ComposableBlock text, tl0 modifier, Function2 onLinkClick, wg0 linkTextStyle, Composer composer, int changed, int defaults) {
		composer.startRestartGroup(487133126);
		int modifierDefault = defaults & 2;
		int dirty;
		tl0 actualModifier;
		if (modifierDefault != 0) {
			dirty = changed | 0x30;
			actualModifier = modifier;
		} else {
			actualModifier = modifier;
			dirty = changed | (composer.changed(modifier) ? 32 : 16);
		}
		int dirtyAll = dirty | 0x6cb6180;
		wg0 style;
		if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				style = linkTextStyle;
			} else {
				if (modifierDefault != 0) {
					actualModifier = ql0.a;
				}

				mj colorScheme = (mj) composer.consume(oj.a);
				style = colorScheme.c0;
				if (style == null) {
					style = new wg0(oj.c(colorScheme, rk0.u), oj.c(colorScheme, rk0.C), oj.c(colorScheme, rk0.E),
							oj.c(colorScheme, rk0.G), oj.c(colorScheme, rk0.H), oj.c(colorScheme, rk0.K),
							hj.b(oj.c(colorScheme, rk0.w), rk0.x), hj.b(oj.c(colorScheme, rk0.y), rk0.z),
							hj.b(oj.c(colorScheme, rk0.A), rk0.B));
					colorScheme.c0 = style;
				}
			}

			composer.endDefaults();
			ComposableBlock textContent = xm1.O(629852750, new tf(style, text, (byte) 1), composer);
			ComposableBlock linkContent;
			if (onLinkClick == null) {
				composer.startReplaceGroup(-510713870);
				composer.endGroup(false);
				linkContent = null;
			} else {
				composer.startReplaceGroup(-510713869);
				linkContent = xm1.O(-1291211644, new tf(style, onLinkClick, (byte) 2), composer);
				composer.endGroup(false);
			}

			composer.startReplaceGroup(-510395686);
			composer.endGroup(false);
			composer.startReplaceGroup(-510083888);
			composer.endGroup(false);
			composer.startReplaceGroup(-509666659);
			composer.endGroup(false);
			Object remembered = composer.rememberedValue();
			if (remembered == Composer.EMPTY) {
				remembered = new xm((byte) 27);
				composer.updateRememberedValue(remembered);
			}

			Function1 rememberedBlock = (Function1) remembered;
			AtomicInteger counter = t71.a;
			ye1.a(new db(rememberedBlock, true).c(actualModifier), h91.a(rk0.v, composer), style.a, style.b, 0.0F,
					xm1.O(1192488737, new zg0(null, null, textContent, null, linkContent), composer), composer, 12804096, 64);
		} else {
			composer.skipToGroupEnd();
			style = linkTextStyle;
		}

		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new xg0(text, actualModifier, onLinkClick, style, changed, defaults);
		}
	}

	public static final void ProvideTextContent(Function2 hyperlinkContent, Function2 imageContent, ComposableBlock text, Function2 sipPhotoContent, Function2 audioContent, Composer composer, int changed) {
		composer.startRestartGroup(-61277522);
		int dirty = changed
				| (composer.changed(hyperlinkContent) ? 4 : 2)
				| (composer.changed(imageContent) ? 32 : 16)
				| (composer.changed(sipPhotoContent) ? 2048 : 1024)
				| (composer.changed(audioContent) ? 16384 : 8192);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			Object remembered = composer.rememberedValue();
			Object empty = Composer.EMPTY;
			if (remembered == empty) {
				remembered = new eh0();
				composer.updateRememberedValue(remembered);
			}

			eh0 contentCallbackHolder = (eh0) remembered;
			List contents = ks1.I(new Function2[]{
					text,
					sipPhotoContent == null ? fl.a : sipPhotoContent,
					audioContent == null ? fl.b : audioContent,
					hyperlinkContent == null ? fl.c : hyperlinkContent,
					imageContent == null ? fl.d : imageContent
			});
			t combinedContent = new t(contents, (byte) 11);
			ComposableBlock content = new ComposableBlock(1271844412, true, combinedContent);
			Object rememberedPolicy = composer.rememberedValue();
			if (rememberedPolicy == empty) {
				rememberedPolicy = new rm0(contentCallbackHolder);
				composer.updateRememberedValue(rememberedPolicy);
			}

			yk0 measurePolicy = (yk0) rememberedPolicy;
			int compositeKeyHash = ComposeUtils.compositeKeyHash(composer);
			CompositionLocalMap localMap = composer.currentLocalMap();
			tl0 modifier = ob0.q(composer, ql0.a);
			tl.b.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(be0.S);
			} else {
				composer.useNode();
			}

			dl1.c(n3.w, composer, measurePolicy);
			dl1.c(n3.v, composer, localMap);
			ih setCompositeKeyHash = n3.x;
			if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), compositeKeyHash)) {
				u2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			dl1.c(n3.u, composer, modifier);
			content.invoke(composer, 0);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}

		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new gh(hyperlinkContent, imageContent, text, sipPhotoContent, audioContent, changed);
		}
	}

	public static final void ThemedPlaceholder(long color, jn1 textToken, Function2 content, Composer composer, int changed) {
		composer.startRestartGroup(-285397024);
		int dirty = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(content) ? 256 : 128);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			mp.c(color, kn1.a(textToken, composer), content, composer, dirty & 0x38e);
		} else {
			composer.skipToGroupEnd();
		}

		RestartScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new m5(color, textToken, content, changed);
		}
	}

	public static void setNodeListeners(qb1 writer, List nodeLocations, im onAttach) {
		if (!nodeLocations.isEmpty()) {
			int size = nodeLocations.size();
			for (int index = 0; index < size; ++index) {
				int groupIndex = writer.c((g40) nodeLocations.get(index));
				int groupAddress = writer.q(groupIndex);
				int dataIndex = writer.M(writer.b, groupAddress);
				Object slot;
				if (dataIndex < writer.f(writer.b, writer.q(groupIndex + 1))) {
					int slotIndex = writer.g(dataIndex);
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

	public static final int measureMaxHeight(gb0 density, int leadingHeight, int trailingHeight, int topTextHeight, int middleTextHeight, int bottomTextHeight, int heightType, int padding, long constraints) {
		float minHeight = heightType == 1 ? rk0.F : (heightType == 2 ? rk0.L : rk0.J);
		int maxHeight = Math.max(Math.max(jn.i(constraints), density.T(minHeight)),
				Math.max(leadingHeight, Math.max(topTextHeight + middleTextHeight + bottomTextHeight, trailingHeight)) + padding);
		int maxConstraint = jn.g(constraints);
		if (maxHeight > maxConstraint) {
			return maxConstraint;
		}
		return maxHeight;
	}

	public static final void cancelJob(CoroutineScope scope, xl0 cause) {
		JobHandle job = (JobHandle) scope.getCoroutineContext().get(JobHandle.KEY);
		if (job != null) {
			job.a(cause);
			return;
		}
		TagKind.fail("Scope cannot be cancelled because it does not have a job: " + scope);
	}

	public static final int ceilToInt(float value) {
		return Math.round((float) Math.ceil(value));
	}

	public static final Object runWithContext(Function2 block, Continuation continuation) {
		c51 scopeCoroutine = new c51(continuation, continuation.getContext());
		return lk1.i(scopeCoroutine, true, scopeCoroutine, block);
	}

	public static int handleFallbackGesture(HandwritingGesture gesture, ro0 editCommand) {
		String fallbackText = gesture.getFallbackText();
		if (fallbackText == null) {
			return 3;
		}
		editCommand.i(new ak(1, fallbackText));
		return 5;
	}

	public static final pk0 findMatch(Matcher matcher, int offset, CharSequence input) {
		return !matcher.find(offset) ? null : new pk0(matcher, input);
	}

	public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
		if (text instanceof Spanned) {
			Spanned spanned = (Spanned) text;
			if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
				Rect bounds = new Rect();
				Rect segmentBounds = new Rect();
				TextPaint measurePaint = new TextPaint();
				int currentStart = start;

				// 메트릭에 영향을 주는 스팬들을 처리
				while (currentStart < end) {
					int spanEndPosition = spanned.nextSpanTransition(currentStart, end, MetricAffectingSpan.class);
					MetricAffectingSpan[] metricAffectingSpans = spanned.getSpans(currentStart, spanEndPosition, MetricAffectingSpan.class);

					measurePaint.set(paint);

					// 비어 있지 않은 각 스팬에 대해 측정 상태를 업데이트
					for (MetricAffectingSpan span : metricAffectingSpans) {
						if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
							span.updateMeasureState(measurePaint);
						}
					}

					measurePaint.getTextBounds(text, currentStart, spanEndPosition, segmentBounds);

					bounds.right = segmentBounds.width() + bounds.right;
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

	public static final Class boxedClass(ki kClass) {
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

	public static final qy0 getViewState(View view) {
		qy0 holder = (qy0) view.getTag(2131034189);
		if (holder == null) {
			holder = new qy0();
			view.setTag(2131034189, holder);
		}
		return holder;
	}

	public static final qy0 listenersOf(View view) {
		return getViewState(view);
	}

	public static final Object withContext(Function2 block, Continuation continuation) {
		return runWithContext(block, continuation);
	}

	public static final long getDragPosition(d5 dragEvent) {
		DragEvent event = (DragEvent) dragEvent.e;
		float x = event.getX();
		float y = event.getY();
		return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 4294967295L);
	}

	public static final ma getSelectedText(ej1 value) {
		ma text = value.a;
		long selection = value.b;
		return text.subSequence(TextRange.getMin(selection), TextRange.getMax(selection));
	}

	public static final ma getTextAfterCursor(ej1 value, int length) {
		ma text = value.a;
		ma fullText = value.a;
		long selection = value.b;
		int startIndex = TextRange.getMax(selection);
		int selectionEnd = TextRange.getMax(selection);
		int requestedEnd = selectionEnd + length;
		// 덧셈이 넘치면 텍스트 끝까지
		return text.subSequence(startIndex, Math.min(((length ^ requestedEnd) & (selectionEnd ^ requestedEnd)) < 0 ? fullText.e.length() : requestedEnd, fullText.e.length()));
	}

	public static final ma getTextBeforeCursor(ej1 value, int length) {
		ma text = value.a;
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
		return true;
	}

	public static re0 createLazyNode(Function0 state) {
		a71 provider = a71.o;
		wn1 node = new wn1();
		node.d = state;
		node.e = provider;
		return node;
	}

	public static final zk0 measureWeightedChildren(
			c31 measurePolicy,
			int mainAxisMin,
			int crossAxisMin,
			int mainAxisMax,
			int crossAxisMax,
			int arrangementSpacing,
			al0 measureScope,
			List measurables,
			ex0[] placeables,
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
			tk0 child = (tk0) measurables.get(index);
			float weight = np.N(np.L(child));
			if (weight > 0.0F) {
				weightSum += weight;
				++weightChildrenCount;
			} else {
				int remainedSize = mainAxisMax - fixedSpace;
				ex0 placeable = placeables[index];
				if (placeable == null) {
					int maxChildSize;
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
			long totalSpacingSize = (weightChildrenCount - 1) * spacing;
			long remainder = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacingSize;
			if (remainder < 0L) {
				remainder = 0L;
			}

			// weight 하나당 공간 계산
			float weightUnit = remainder / weightSum;

			// 1차: 기본 weight 배분 후 남는 값 계산
			for (int index = startIndex; index < endIndex; ++index) {
				remainder -= (long) Math.round(np.N(np.L((tk0) measurables.get(index))) * weightUnit);
			}

			// 2차: 실제 측정
			int weightedSpace = 0;
			for (int index = startIndex; index < endIndex; ++index) {
				if (placeables[index] == null) {
					tk0 child = (tk0) measurables.get(index);
					d31 parentData = np.L(child);
					float weight = np.N(parentData);

					if (!(weight > 0.0F)) {
						l90.b("All weights <= 0 should have placeables");
					}

					int remainderUnit = Long.signum(remainder);
					int childSize = Math.round(weight * weightUnit) + remainderUnit;
					remainder -= (long) remainderUnit;
					int childMainAxisSize = Math.max(0, childSize);

					ex0 placeable = child.e(measurePolicy.g(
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
				if (!vb.K(separators, rest.charAt(index))) {
					params = rest.subSequence(index, rest.length());
					break;
				}
			}
			Map map = mp.N(params.toString());
			return new NameAddr(displayName, address, map);
		}

		String address = TextUtils2.substringBefore(trimmed, ';');
		Map map = mp.N(TextUtils2.substringAfter(trimmed, ';', ""));
		return new NameAddr(null, address, map);
	}
}
