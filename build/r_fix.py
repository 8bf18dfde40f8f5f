"""Fits the R classes that aapt made to the sources, then checks the numbers of the sources' R files.

The sources hold top-level classes named R$T (R$id, R$attr, ...) in some packages and read R.T.x too.
A nested class R.T would have the binary name R$T as well and clash with them, so for such a type the
R of that package gets instead a field T of a nested class T_ whose fields (instance fields with the
same numbers) are read as R.T.x from Java and Kotlin alike. A top-level R$T that code imports but no
file holds is made here, with static fields, next to R.

Last, every number of the R files in the sources must be the one that aapt gave that name
(res/values/public.xml pins them); a difference fails the build.
  argv: <root of the project> <folder of the generated R sources>
"""
import os
import re
import sys

root, gen = sys.argv[1], sys.argv[2]
src = os.path.join(root, 'src', 'main', 'java')
packages = open(os.path.join(root, 'build', 'r-packages.txt')).read().split()


def classes(text):
    """Nested classes of an aapt R: name -> (start, end, body)."""
    found = {}
    for m in re.finditer(r'\n    public static final class (\w+) \{', text):
        depth, i = 1, m.end()
        while depth:
            c = text[i]
            depth += c == '{'
            depth -= c == '}'
            i += 1
        found[m.group(1)] = (m.start() + 1, i, text[m.end():i - 1])
    return found


# Top-level R$T that the sources import
imported = {}
for folder, _, names in os.walk(src):
    for name in names:
        if name.endswith(('.java', '.kt')):
            text = open(os.path.join(folder, name), encoding='utf-8', errors='replace').read()
            for pkg, kind in re.findall(r'^import\s+([\w.]+)\.R\$(\w+)\s*;?\s*$', text, re.M):
                imported.setdefault(pkg, set()).add(kind)

for pkg in packages:
    folder = os.path.join(gen, *pkg.split('.'))
    path = os.path.join(folder, 'R.java')
    text = re.sub(r'\n *(/\*.*?\*/|//[^\n]*)(?=\n)', '', open(path, encoding='utf-8').read(), flags=re.S)
    nested = classes(text)
    held = {f[2:-5] for f in os.listdir(os.path.join(src, *pkg.split('.')))
            if f.startswith('R$') and f.endswith('.java')} if os.path.isdir(os.path.join(src, *pkg.split('.'))) else set()
    for kind in sorted((held | imported.get(pkg, set())) & set(nested), key=lambda k: -nested[k][0]):
        start, end, body = nested[kind]
        if kind not in held:
            with open(os.path.join(folder, 'R$%s.java' % kind), 'w', encoding='utf-8') as out:
                out.write('package %s;\n\npublic final class R$%s {%s}\n' % (pkg, kind, body))
        instance = body.replace('public static final int', 'public final int')
        text = (text[:start] + '    public static final %s_ %s = new %s_();\n' % (kind, kind, kind)
                + '    public static final class %s_ {%s}\n' % (kind, instance) + text[end:])
    open(path, 'w', encoding='utf-8').write(text)

# The numbers of the sources' R files against those aapt gave
given = {}
kind = None
for line in open(os.path.join(gen, 'com', 'evnoto', 'R.java'), encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+)=(0x[0-9a-f]+);', line)
    if m:
        given[(kind, m.group(1))] = int(m.group(2), 16)
wrong = checked = 0
for folder, _, names in os.walk(src):
    for name in names:
        m = re.match(r'R(\$\w+)?\.java$', name)
        if not m:
            continue
        text = open(os.path.join(folder, name), encoding='utf-8').read()
        text = re.sub(r'/\*.*?\*/|//[^\n]*', '', text, flags=re.S)
        kind = m.group(1)[1:] if m.group(1) else None
        for m in re.finditer(r'class\s+(\w+)|static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text):
            if m.group(1):
                if m.group(1) != 'R' and not m.group(1).startswith('R$'):
                    kind = m.group(1)
                continue
            checked += 1
            if given.get((kind, m.group(2))) != int(m.group(3), 0):
                wrong += 1
                print('%s: R.%s.%s is %s in the sources, %s in the resources' % (
                    os.path.join(folder, name), kind, m.group(2), m.group(3), hex(given.get((kind, m.group(2)), 0))))
if wrong:
    sys.exit('%d of %d numbers of the R files differ from the resources' % (wrong, checked))
