#!/usr/bin/env python3
"""Swaps two type ids of the app's resources in a linked resource package and its R classes.

aapt 1 always gives attr the type id 1, while the code names anim resources by ids of type 1
(0x7f01....). This swaps type ids A and B everywhere an id can stand: the resource table (type
names, type chunks, references, styles' keys), the compiled XML files and the generated R.java.
Usage: swap-types.py <resources.ap_> <R source dir> <type id A> <type id B>
"""
import os, re, struct, sys, zipfile

ap, gen, a, b = sys.argv[1], sys.argv[2], int(sys.argv[3], 0), int(sys.argv[4], 0)
REFERENCES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute and their dynamic forms


def swap(res_id):
    if res_id >> 24 == 0x7f and (res_id >> 16) & 0xff in (a, b):
        return (res_id & 0xff00ffff) | ((b if (res_id >> 16) & 0xff == a else a) << 16)
    return res_id


def fix_word(buf, at):
    struct.pack_into('<I', buf, at, swap(struct.unpack_from('<I', buf, at)[0]))


def fix_value(buf, at):  # a Res_value: size, res0, dataType, data
    if buf[at + 3] in REFERENCES:
        fix_word(buf, at + 4)


def chunks(buf, start, end):
    while start < end:
        kind, header, size = struct.unpack_from('<HHI', buf, start)
        yield kind, header, start, size
        start += size


def fix_type(buf, at, header):
    count, entries_start = struct.unpack_from('<II', buf, at + 12)
    for i in range(count):
        offset = struct.unpack_from('<I', buf, at + header + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        entry = at + entries_start + offset
        size, flags = struct.unpack_from('<HH', buf, entry)
        if flags & 1:  # a bag: parent, then (name, value) pairs
            fix_word(buf, entry + 8)
            n = struct.unpack_from('<I', buf, entry + 12)[0]
            pair = entry + size
            for _ in range(n):
                fix_word(buf, pair)
                fix_value(buf, pair + 4)
                pair += 12
        else:
            fix_value(buf, entry + size)


def fix_table(buf):
    for kind, header, at, size in chunks(buf, 12, len(buf)):
        if kind != 0x0200:
            continue
        type_strings = at + struct.unpack_from('<I', buf, at + 268)[0]
        offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
        first, second = offsets + 4 * (a - 1), offsets + 4 * (b - 1)
        buf[first:first + 4], buf[second:second + 4] = buf[second:second + 4], buf[first:first + 4]
        for inner, inner_header, inner_at, _ in chunks(buf, at + header, at + size):
            if inner in (0x0201, 0x0202) and buf[inner_at + 8] in (a, b):
                buf[inner_at + 8] = b if buf[inner_at + 8] == a else a
            if inner == 0x0201:
                fix_type(buf, inner_at, inner_header)


def fix_xml(buf):
    for kind, header, at, size in chunks(buf, 8, len(buf)):
        if kind == 0x0180:  # resource map
            for word in range(at + header, at + size, 4):
                fix_word(buf, word)
        elif kind == 0x0102:  # start element: attributes
            ext = at + header
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                fix_value(buf, ext + attr_start + i * attr_size + 12)
        elif kind == 0x0104:  # CDATA
            fix_value(buf, at + header + 4)


with zipfile.ZipFile(ap) as zin:
    items = [(info, bytearray(zin.read(info))) for info in zin.infolist()]
for info, data in items:
    if info.filename == 'resources.arsc':
        fix_table(data)
    elif data[:4] == b'\x03\x00\x08\x00':
        fix_xml(data)
with zipfile.ZipFile(ap, 'w') as zout:
    for info, data in items:
        zout.writestr(info, bytes(data))

pattern = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})' % (a, b))
for root, _, files in os.walk(gen):
    for name in files:
        if name == 'R.java':
            path = os.path.join(root, name)
            with open(path) as f:
                text = f.read()
            text = pattern.sub(lambda m: '0x7f%02x%s' % (b if int(m.group(1), 16) == a else a, m.group(2)), text)
            with open(path, 'w') as f:
                f.write(text)
