#!/usr/bin/env python3
"""Writes res/values/public.xml and res/values/ids.xml from the app's R.java and res/.

R.java (com/gartevex/R.java) is the compiled R class: its ids are fixed. aapt v1 keeps them only
when public.xml pins each resource that res/ defines, and every pinned id must be declared in
values/ (ids.xml declares all R.id names). The build runs this before aapt.
Usage: tools/res_pins.py [app dir, default 001_com/src/main]
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

app = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), "..", "001_com", "src", "main")
res = os.path.join(app, "res")
r_java = os.path.join(app, "java", "com", "gartevex", "R.java")
OWN = ("public.xml", "ids.xml")
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "string-array": "array", "integer-array": "array", "array": "array",
              "drawable": "drawable", "bool": "bool", "integer": "integer"}

fields = []  # (type, name, value) in R.java's order
cur = None
for line in open(r_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        cur = m.group(1)
        continue
    m = re.search(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)", line)
    if m and cur:
        fields.append((cur, m.group(1), m.group(2).lower()))

defined = set()
for folder in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    kind = folder.split("-")[0]
    path = os.path.join(res, folder)
    for f in sorted(os.listdir(path)):
        if kind == "values":
            if f in OWN:
                continue
            for el in ET.parse(os.path.join(path, f)).getroot():
                t = el.get("type") if el.tag == "item" else VALUE_TAGS.get(el.tag)
                if t and el.get("name"):
                    defined.add((t, el.get("name")))
        else:
            defined.add((kind, f.split(".")[0]))

ids = [n for t, n, _ in fields if t == "id"]
pins = [(t, n, v) for t, n, v in fields if t == "id" or (t, n) in defined]
os.makedirs(os.path.join(res, "values"), exist_ok=True)
with open(os.path.join(res, "values", "ids.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/res_pins.py: every R.id name -->\n<resources>\n')
    out.writelines('    <item type="id" name="%s" />\n' % n for n in ids)
    out.write("</resources>\n")
with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/res_pins.py: R.java\'s ids for what res/ defines -->\n<resources>\n')
    out.writelines('    <public type="%s" name="%s" id="%s" />\n' % p for p in pins)
    out.write("</resources>\n")
