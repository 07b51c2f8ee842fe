"""Puts the value of each <macro> of a library's res/ where @macro/NAME names it, and drops the
macros: Debian's aapt (v1) reads no <macro>."""
import os
import re
import sys

res = sys.argv[1]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>\n?')
values = {}
files = []
for folder, _, names in os.walk(res):
    for name in names:
        if name.endswith('.xml'):
            path = os.path.join(folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            for key, value in macro.findall(text):
                values[key] = value.strip()
            files.append(path)

use = re.compile(r'@macro/([A-Za-z0-9_.]+)')
for _ in range(5):
    values = {k: use.sub(lambda m: values.get(m.group(1), m.group(0)), v) for k, v in values.items()}
for path in files:
    with open(path, encoding='utf-8') as f:
        text = f.read()
    if '<macro' not in text and '@macro/' not in text:
        continue
    text = macro.sub('\n', text)
    text = use.sub(lambda m: values[m.group(1)], text)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
